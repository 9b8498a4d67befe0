/*
 * Robolectric tests of the quote puzzle, where the word dragged on a four-by-four letter grid
 * fills the blank in a displayed quote. Each test runs on a screen opened at saved position 0 by
 * the constructor and drives it with touch events and hint clicks through the helpers in Puzzles.
 * The tests then check the quote text, the saved position under GamePointQoute and the screen
 * started next. Calls to idle come before any check of what is saved or started later on the main
 * looper.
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
public class GamePlayQuoteTest {

	private GamePlayQuote quote;
	private List<TextView> word;

	public GamePlayQuoteTest() {
		// A chain that comes up short sends the round to a fresh screen; that screen is opened.
		do {
			quote = open(GamePlayQuote.class, "GamePointQoute", 0);
			// Tags 1 to 6 mark the six cells of the word, in spelling order.
			word = byTag(quote.imageAll, 1, 6);
		} while (quote.isFinishing());
	}

	@Test
	public void opensOnTheSavedQuoteWithItsWordAlongAChainOfTouchingCells() {
		assertEquals("Actions speak ______ than words", quote.displayQuote.getText().toString());
		assertEquals("LOUDER", text(word));
		// Cells are listed row by row four to a row, so each letter must neighbour the one before
		// it, diagonals included.
		assertTrue(touching(quote.imageAll, word, 4));
		assertEquals(16, byTag(quote.imageAll, 1, 16).size());
	}

	@Test
	public void dragSpellingTheWordWinsAndOpensTheNext() {
		drag(quote, word);
		// The word being dragged is echoed in displaySelectedAns until the finger lifts.
		assertEquals("LOUDER", quote.displaySelectedAns.getText().toString());
		assertEquals(Color.WHITE, word.get(0).getCurrentTextColor());
		lift(quote, word.get(5));
		assertEquals(Color.BLACK, word.get(0).getCurrentTextColor());
		// On a win the echo is cleared and the word takes the place of the blank in the quote.
		assertEquals("", quote.displaySelectedAns.getText().toString());
		assertEquals("Actions speak LOUDER than words", quote.displayQuote.getText().toString());
		idle();
		// Progress moves from position 0 to 1 once the looper has run.
		assertEquals(1, prefs().getInt("GamePointQoute", 0));
		assertEquals(GamePlayQuote.class.getName(), nextScreen(quote));
		assertTrue(quote.isFinishing());
	}

	@Test
	public void wrongDragResetsAndSavesNothing() {
		// Reversed, the cells spell REDUOL, so the drag follows a real chain but gives the wrong
		// word.
		Collections.reverse(word);
		drag(quote, word);
		lift(quote, word.get(5));
		idle();
		assertEquals("", quote.displaySelectedAns.getText().toString());
		assertEquals("Actions speak ______ than words", quote.displayQuote.getText().toString());
		assertEquals(0, prefs().getInt("GamePointQoute", 0));
		assertFalse(quote.isFinishing());
	}

	@Test
	public void hintsRevealTheLettersInOrderAndTheLastAdvances() {
		// Five of the six hints are spent: one is left and saved, and the quote shows five
		// revealed letters with the last still blank.
		Appdata.Hints = 6;
		for (int i = 0; i < 5; i++)
			quote.Hint.performClick();
		assertEquals("Hints[1]", quote.Hint.getText().toString());
		assertEquals(1, prefs().getInt("Hints", 0));
		assertEquals("Actions speak LOUDE_ than words", quote.displayQuote.getText().toString());
		quote.Hint.performClick();
		assertEquals("Actions speak LOUDER than words", quote.displayQuote.getText().toString());
		// The sixth hint completes LOUDER, which counts as a win and disables the button.
		assertFalse(quote.Hint.isClickable());
		idle();
		assertEquals(1, prefs().getInt("GamePointQoute", 0));
		assertEquals(GamePlayQuote.class.getName(), nextScreen(quote));

		quote.Hint.performClick();
		noHintsDialogClosesOnOk();
	}

	@Test
	public void pastTheLastQuoteTheToastShowsAndTheScreenCloses() {
		// At saved position 150 the screen finishes at once with the completion toast and lays out
		// no tiles.
		GamePlayQuote done = open(GamePlayQuote.class, "GamePointQoute", 150);
		assertTrue(done.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
		assertNull(byTag(done.imageAll, 1, 1));
	}

	@Test
	public void aShortChainShowsPleaseWaitAndRebuildsInAFreshScreen() {
		// Seventeen letters can't lie on the 16 cells, so the chain always comes up short.
		quote.AllWords.set(0, "abcdefghijklmnopq");
		// Rebuilding the grid for position 0 with the overlong word.
		quote.combineWordsToSqaure(0);
		assertEquals("Please Wait", ShadowToast.getTextOfLatestToast());
		assertEquals(GamePlayQuote.class.getName(), nextScreen(quote));
		assertTrue(quote.isFinishing());
	}
}
