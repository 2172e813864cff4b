package utility.sound;

import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays a sound once, in the background. Where it can't be played (no sound device, no file) it
 * says so and returns.
 */
public class PlaySound {

	public PlaySound(URL sound) {
		try {
			Clip clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(sound));
			clip.addLineListener(e -> {
				if (e.getType() == LineEvent.Type.STOP)
					clip.close();
			});
			clip.start();
		} catch (Exception e) {
			System.out.println("Sound could not be played: " + e);
		}
	}
}
