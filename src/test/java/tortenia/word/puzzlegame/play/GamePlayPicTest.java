/*
 * Robolectric tests of the picture puzzle screen, each run on a fresh screen opened at saved
 * position 1 by the constructor. Touches are sent through the window to the tagged letter tiles,
 * and the tests then check the answer text, the saved progress in shared preferences and the
 * screen started next. Some steps run only on the main looper, so tests call idle before they read
 * what those steps save or start. Other tests open the screen at other saved positions to reach
 * the last word and the later pictures.
 */
package tortenia.word.puzzlegame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tortenia.word.puzzlegame.play.Puzzles.*;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePlayPicTest {

	private GamePlayPic pic;
	private List<TextView> word;

	/**
	 * JUnit builds a new instance for each test, so every test starts from this freshly opened
	 * screen.
	 */
	public GamePlayPicTest() {
		// A chain that comes up short sends the round to a fresh screen; that screen is opened.
		do {
			pic = open(GamePlayPic.class, "GamePointOnePicture", 1);
			// Tags 1 to 4 mark the cells that hold the word's letters, in spelling order.
			word = byTag(pic.imageAll, 1, 4);
		} while (pic.isFinishing());
	}

	@Test
	public void opensOnTheSavedWordAlongAChainOfTouchingCellsUnderItsPicture() {
		assertEquals("THOR", text(word));
		// Cells are listed row by row on a grid five wide, so consecutive letters must sit in
		// neighbouring cells, diagonals included.
		assertTrue(touching(pic.imageAll, word, 5));
		// Every one of the 25 cells carries a tag from 1 to 25, so byTag finds all of them and
		// doesn't return null.
		assertEquals(25, byTag(pic.imageAll, 1, 25).size());
		// One answer button for each of the four letters.
		assertEquals(4, pic.AnswerButtons.size());
		assertEquals(R.drawable.b2, shadowOf(pic.img.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void dragSpellingTheWordWinsAndOpensTheNext() {
		drag(pic, word);
		assertEquals("THOR", pic.ans.getText().toString());
		// Cells turn white while the finger is down on them and go back to black once it lifts.
		assertEquals(Color.WHITE, word.get(0).getCurrentTextColor());
		lift(pic, word.get(3));
		assertEquals(Color.BLACK, word.get(0).getCurrentTextColor());
		assertEquals("THOR", text(pic.AnswerButtons));
		// Saving the progress and starting the next screen wait on the main looper, so nothing is
		// saved until it has run.
		idle();
		assertEquals(2, prefs().getInt("GamePointOnePicture", 0));
		assertEquals(GamePlayPic.class.getName(), nextScreen(pic));
		assertTrue(pic.isFinishing());
		// A fresh list screen reads the position 2 saved by the win into its picture score.
		GameList list = Robolectric.buildActivity(GameList.class).setup().get();
		assertEquals("2/245", list.scorePic.getText().toString());
	}

	@Test
	public void wrongDragResetsAndSavesNothing() {
		// Reversed, the same cells spell ROHT, so the drag runs over a real chain that doesn't
		// spell the word.
		Collections.reverse(word);
		drag(pic, word);
		lift(pic, word.get(3));
		idle();
		assertEquals("", pic.ans.getText().toString());
		assertEquals("", text(pic.AnswerButtons));
		assertEquals(1, prefs().getInt("GamePointOnePicture", 0));
		assertFalse(pic.isFinishing());
	}

	@Test
	public void hintsRevealTheLettersInOrderAndTheLastAdvances() {
		// Each click spends one hint: after three of the four, one is left, and it is shown on the
		// button and saved under Hints.
		Appdata.Hints = 4;
		for (int i = 0; i < 3; i++)
			pic.Hints.performClick();
		assertEquals("Hints[1]", pic.Hints.getText().toString());
		assertEquals(1, prefs().getInt("Hints", 0));
		assertEquals("THO", text(pic.AnswerButtons));
		pic.Hints.performClick();
		assertEquals("THOR", text(pic.AnswerButtons));
		// The fourth hint completes the word, which then counts as a win, and the button stops
		// taking clicks.
		assertFalse(pic.Hints.isClickable());
		idle();
		assertEquals(2, prefs().getInt("GamePointOnePicture", 0));
		assertEquals(GamePlayPic.class.getName(), nextScreen(pic));

		// With no hints left, a click brings up the dialog instead of a letter.
		pic.Hints.performClick();
		noHintsDialogClosesOnOk();
	}

	@Test
	public void pastTheLastWordTheToastShowsAndTheScreenCloses() {
		// A saved position equal to the word count lies past the last word.
		GamePlayPic done = open(GamePlayPic.class, "GamePointOnePicture", pic.AllWords.size());
		assertTrue(done.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
		// No tiles are laid out, so byTag finds no tile tagged 1 and returns null.
		assertNull(byTag(done.imageAll, 1, 1));
	}

	@Test
	public void tappingThePictureZoomsItUntilClosed() {
		pic.img.performClick();
		Dialog zoom = ShadowDialog.getLatestDialog();
		assertTrue(zoom.isShowing());
		ImageView image = (ImageView) zoom.findViewById(R.id.imgZoom);
		assertEquals(R.drawable.b2, shadowOf(image.getDrawable()).getCreatedFromResId());
		zoom.findViewById(R.id.CloseZoom).performClick();
		assertFalse(zoom.isShowing());
	}

	@Test
	public void pastTheFirst45EachWordTakesTheNextBkPictureAlsoWhenZoomed() {
		// bk1 to bk5 go to positions 45 to 49; bk6 doesn't exist, so position 50 takes bk7.
		GamePlayPic later = open(GamePlayPic.class, "GamePointOnePicture", 50);
		assertEquals(R.drawable.bk7, shadowOf(later.img.getDrawable()).getCreatedFromResId());
		// Zooming twice shows that a second zoom still gets the same bk picture as the screen.
		for (int i = 0; i < 2; i++) {
			later.img.performClick();
			ImageView image = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imgZoom);
			assertEquals(R.drawable.bk7, shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void aShortChainShowsPleaseWaitAndRebuildsInAFreshScreen() {
		// Twenty-six letters can't lie on the 25 cells, so the chain always comes up short.
		pic.AllWords.set(1, "abcdefghijklmnopqrstuvwxyz");
		// Rebuilding the grid for position 1 with the overlong word.
		pic.combineWordsToSqaure(1);
		assertEquals("Please Wait", ShadowToast.getTextOfLatestToast());
		assertEquals(GamePlayPic.class.getName(), nextScreen(pic));
		assertTrue(pic.isFinishing());
	}
}
