/*
 * Checks the five-letter puzzle at saved position 1 under "GamePointThree", whose word is DREAM.
 * It covers how the letters are placed, a winning drag, a wrong drag, hints, and the end of the
 * word list. The constructor reopens the round until tags 1 to 5 are all on the grid, so every
 * test starts from a complete word.
 */
package tortenia.word.puzzlegame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tortenia.word.puzzlegame.play.Puzzles.*;

import android.graphics.Color;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePlayFiveTest {

	private GamePlayFive five;
	private List<TextView> word;

	public GamePlayFiveTest() {
		// A rare chain that comes up short leaves letters off the grid; such a round is opened again.
		do {
			five = open(GamePlayFive.class, "GamePointThree", 1);
			// Tags 1 to 5 mark DREAM's letters in spelling order, and byTag returns null when any
			// of them is missing.
			word = byTag(five.imageAll, 1, 5);
		} while (word == null);
	}

	@Test
	public void opensOnTheSavedWordAlongAChainOfTouchingCells() {
		assertEquals("DREAM", text(word));
		assertTrue(touching(five.imageAll, word, 3));
		// Nine tiles carry tags 1 to 9, so the four filler tiles continue after the word's five
		// tags.
		assertEquals(9, byTag(five.imageAll, 1, 9).size());
	}

	@Test
	public void dragSpellingTheWordWinsAndOpensTheNext() {
		drag(five, word);
		assertEquals("DREAM", five.displaySelectedAns.getText().toString());
		// Touched tiles turn white during the drag and go back to black after the lift.
		assertEquals(Color.WHITE, word.get(0).getCurrentTextColor());
		lift(five, word.get(4));
		assertEquals(Color.BLACK, word.get(0).getCurrentTextColor());
		assertEquals("DREAM", text(five.AnswerButtons));
		idle();
		// Only after idling, once the win animation has run, is the position raised from 1 to 2.
		assertEquals(2, prefs().getInt("GamePointThree", 0));
		assertEquals(GamePlayFive.class.getName(), nextScreen(five));
		assertTrue(five.isFinishing());
	}

	@Test
	public void wrongDragResetsAndSavesNothing() {
		// Dragging in reverse gathers MAERD, which fails the comparison.
		Collections.reverse(word);
		drag(five, word);
		lift(five, word.get(4));
		idle();
		assertEquals("", five.displaySelectedAns.getText().toString());
		assertEquals("", text(five.AnswerButtons));
		assertEquals(1, prefs().getInt("GamePointThree", 0));
		assertFalse(five.isFinishing());
	}

	@Test
	public void hintsRevealTheLettersInOrderAndTheLastAdvances() {
		// Four of five hints are spent, leaving 1 both on the button and in the stored "Hints"
		// value, and revealing DREA.
		Appdata.Hints = 5;
		for (int i = 0; i < 4; i++)
			five.Hint.performClick();
		assertEquals("Hints[1]", five.Hint.getText().toString());
		assertEquals(1, prefs().getInt("Hints", 0));
		assertEquals("DREA", text(five.AnswerButtons));
		five.Hint.performClick();
		assertEquals("DREAM", text(five.AnswerButtons));
		assertFalse(five.Hint.isClickable());
		idle();
		assertEquals(2, prefs().getInt("GamePointThree", 0));
		assertEquals(GamePlayFive.class.getName(), nextScreen(five));

		// Hints are now 0, so this click reaches the no-hints dialog; performClick calls the
		// listener even though the button is no longer clickable.
		five.Hint.performClick();
		noHintsDialogClosesOnOk();
	}

	@Test
	public void pastTheLastWordTheToastShowsAndTheScreenCloses() {
		// A saved position equal to the list size points one past the last word.
		GamePlayFive done = open(GamePlayFive.class, "GamePointThree", five.AllWords.size());
		assertTrue(done.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
		// No tile carries tag 1, because the round is never built.
		assertNull(byTag(done.imageAll, 1, 1));
	}
}
