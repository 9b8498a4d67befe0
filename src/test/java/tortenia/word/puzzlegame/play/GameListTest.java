/*
 * Checks the game list screen under Robolectric. Four score labels show each puzzle's saved
 * position from the "com.example.puzzleword" preferences over a fixed total, and they are read
 * again when the screen resumes. The four-letter button always opens its puzzle. The other three
 * show an "Unlock" dialog and start nothing while the saved four-letter position is 0, and all
 * four open once it is 50.
 */
package tortenia.word.puzzlegame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameListTest {

	/**
	 * setup() drives the activity through create, start and resume, so every test begins with a
	 * fully shown list.
	 */
	private final ActivityController<GameList> controller = Robolectric.buildActivity(GameList.class).setup();
	private final GameList list = controller.get();

	@Test
	public void showsSavedProgressReadAgainOnResume() {
		// With nothing saved, the labels read 0 over the totals of the four-letter, five-letter,
		// quote and picture puzzles, in that order.
		assertEquals("0/155 0/70 0/150 0/245", scores());
		RuntimeEnvironment.getApplication().getSharedPreferences("com.example.puzzleword", 0).edit()
				.putInt("GamePoint", 3).putInt("GamePointThree", 2)
				.putInt("GamePointQoute", 5).putInt("GamePointOnePicture", 7).commit();
		// A pause and resume alone brings in the new values, which proves the labels are refreshed
		// on resume and not only on create.
		controller.pause().resume();
		assertEquals("3/155 2/70 5/150 7/245", scores());
	}

	@Test
	public void buttonsOpenThePuzzlesTheOthersOnceTheFourLetterOneIsCompleted() {
		Class<?>[] puzzles = { GamePlayFour.class, GamePlayFive.class, GamePlayQuote.class,
				GamePlayPic.class };
		assertEquals(puzzles[0].getName(), open(list, 0));
		for (int i = 1; i < puzzles.length; i++) {
			// A locked button starts no screen; its dialog is closed with the positive button
			// before the next button is tried.
			assertNull(open(list, i));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Unlock", shadowOf(dialog).getTitle().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}

		// A fresh start holds no position in memory; the saved four-letter score unlocks.
		Appdata.GamePoint = 0;
		RuntimeEnvironment.getApplication().getSharedPreferences("com.example.puzzleword", 0).edit()
				.putInt("GamePoint", 50).commit();
		// A new list is built so that the saved value of 50 is in place before its setup runs.
		GameList unlocked = Robolectric.buildActivity(GameList.class).setup().get();
		for (int i = 0; i < puzzles.length; i++)
			assertEquals(puzzles[i].getName(), open(unlocked, i));
	}

	/**
	 * Clicks button 0 to 3, in the order four-letter, five-letter, quote, picture, and returns the
	 * class name of the started screen, or null when none was started.
	 */
	private String open(GameList list, int button) {
		Button[] buttons = { list.play4, list.play5, list.playQuotes, list.playPic };
		buttons[button].performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void levelLockedDialogClosesOnlyOnOk() {
		list.LevelLocked();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Unlock", shadowOf(dialog).getTitle().toString());
		// A non-cancelable dialog ignores back presses and outside touches, so the Ok button is
		// its only way out.
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The main looper is idled so that any work posted by the click has run before the dialog
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	private String scores() {
		return list.score4.getText() + " " + list.score5.getText() + " "
				+ list.scoreQoutes.getText() + " " + list.scorePic.getText();
	}
}
