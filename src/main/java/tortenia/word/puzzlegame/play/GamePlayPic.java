/*
 * Runs one round of a picture word puzzle: it shows an image, lays the answer's letters along a
 * random chain of touching cells in a 5x5 letter grid, fills the other cells with random letters,
 * and lets the player drag a finger across the grid to spell the answer. onCreate builds the
 * lists, binds the views, reads the saved progress number from shared preferences and passes it to
 * init, which picks the word and image and calls combineWordsToSqaure to fill the grid and
 * makeAnswer to add one empty answer slot per letter. The touch listener set up in SlideTouch
 * collects the letters under the finger and, on release, calls Won when the spelled text matches.
 * Both a win and revealing the last letter through hints end in MoveToNextWord, which raises and
 * stores the progress number and starts a fresh instance of this activity, so every word begins
 * with newly built state. Hint counts live in Appdata.Hints and are saved under the "Hints" key
 * each time setHint runs.
 */
package tortenia.word.puzzlegame.play;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import tortenia.word.puzzlegame.play.textView.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class GamePlayPic extends Activity implements View.OnClickListener {

	/**
	 * Resource names "btnPic_1" to "btnPic_25" fill slots 1 to 25; slot 0 stays null, so every
	 * loop over this array starts at 1.
	 */
	String[] idArray = new String[26];
	/**
	 * Grid cell views with the same indexing as idArray: bt[n] is the view for cell n, and bt[0]
	 * is never set.
	 */
	private CustomTextView[] bt = new CustomTextView[idArray.length];
	Button Hints;
	/**
	 * Set in onCreate and read by the resource lookups; being static, it is shared
	 * by every instance of this activity.
	 */
	public static String pkgName;
	ImageView img;
	ArrayList<String> AllWords;
	Context context;
	Typeface tf, tf2;
	String imgName;
	/**
	 * Row that makeAnswer fills with one slot per letter of the current word.
	 */
	LinearLayout answerLayout;
	/**
	 * Answer slots in letter order, so slot i is later given letter i of the word by Won or
	 * Hintstake.
	 */
	ArrayList<Button> AnswerButtons;
	/**
	 * Shows the letters collected during the current drag and is emptied on release.
	 */
	TextView ans;
	int startIndex;
	/**
	 * Screen rectangle of each grid cell, filled once after the first layout pass and searched on
	 * every touch to find the cell under the finger.
	 */
	protected Map<View, Rect> cells = new HashMap<View, Rect>();
	/**
	 * Keeps the layout listener from measuring the rectangles again on later layout passes.
	 */
	protected boolean hasCoordinatesPopulated;
	/**
	 * Tag of the cell last touched; path cells carry 1 up to the word length, filler cells the
	 * numbers after that.
	 */
	int selectedTag;
	/**
	 * Grid cells in cell order, so cell n is at index n-1; combineWordsToSqaure relies on that
	 * mapping when it places letters.
	 */
	ArrayList<CustomTextView> imageAll;
	/**
	 * Distinct tags touched during the current drag; its size is compared with the word length on
	 * release, and it is cleared after every release.
	 */
	ArrayList<Integer> indexAll;
	/**
	 * Upper-case letters of the current word in order, used to fill the answer slots on a win or a
	 * hint.
	 */
	ArrayList<String> AllWordsForAnimatoin;
	/**
	 * Character count of the current word, used as the number of distinct cells a drag must cover
	 * and to find the last answer slot.
	 */
	int wordLength;
	RelativeLayout emptyWords;
	/**
	 * Index of the next answer slot a hint will reveal; reaching the last slot ends the round.
	 */
	int hintValue = 0;
	/**
	 * Filled for indices 1 to 231 by initArray with the ids of the names "bk1" to "bk231", 0 where
	 * a name has no drawable; index 0 stays null.
	 */
	Integer[] mThumbIds = new Integer[232];
	/**
	 * Letters collected during the current drag, in the order the cells were entered.
	 */
	String getTextAns = "";
	/**
	 * The current word as stored in the list, before upper-casing; the touch handler upper-cases
	 * it when comparing.
	 */
	String storedText = "";
	/**
	 * Counter for the "bk" image names once the progress number passes the first range; see init.
	 */
	int bkNumber = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playpic_activity);
		// pkgName must be set before initVar, since the view lookups there use it.
		pkgName = getApplicationContext().getPackageName();
		getTextAns = "";
		// Order matters: initArray creates the lists that initVar fills, and setHint needs the
		// Hints button that initVar finds, so swapping these calls would throw a
		// NullPointerException.
		initArray();
		initVar();
		setHint();
	}

	private void initArray() {
		// Resets the per-round counters; since each word runs in a new instance, these start from
		// their initial values every round.
		startIndex = 1;
		wordLength = 0;
		// Starts at 1 so that slot i holds the id found for the name built from i.
		for (int i = 1; i < mThumbIds.length; i++) {
			String imgName = "bk" + i;
			mThumbIds[i] = getDrawableId(getApplicationContext(), imgName);
		}

		hintValue = 0;
		AllWords = new ArrayList<String>();
		AllWords.clear();
		AllWordsForAnimatoin = new ArrayList<String>();
		AllWordsForAnimatoin.clear();

		imageAll = new ArrayList<CustomTextView>();
		imageAll.clear();

		indexAll = new ArrayList<Integer>();
		indexAll.clear();

		AnswerButtons = new ArrayList<Button>();
		AnswerButtons.clear();
	}

	// Returns true if any neighbour of the given cell is still in the list
	public boolean AvoidError(ArrayList<Integer> freeCells, int currentCell) {
		// Cells are numbered 1 to 25 row by row, so cell n sits in row (n-1)/5 and column (n-1)%5;
		// each case lists the up to eight cells touching it, the same sets getNextButton returns.
		// combineWordsToSqaure passes its free-cell list, so true means the cell still has a free
		// neighbour to continue the chain. A cell number outside 1 to 25 matches no case and
		// yields false.
		boolean state = false;
		switch (currentCell) {
		// Corner cell with three neighbours; e.g. with the list [2, 9] the result is true because
		// 2 is present, with [9, 13] it is false.
		case 1:
			if (!(freeCells.contains(2))
					&& !(freeCells.contains(6))
					&& !(freeCells.contains(7))) {

				state = false;
			} else {
				state = true;
			}
			break;
		case 2:
			if (!(freeCells.contains(1))
					&& !(freeCells.contains(7))
					&& !(freeCells.contains(6))
					&& !(freeCells.contains(8))
					&& !(freeCells.contains(3))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 3:
			if (!(freeCells.contains(2))
					&& !(freeCells.contains(9))
					&& !(freeCells.contains(7))
					&& !(freeCells.contains(8))
					&& !(freeCells.contains(4))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 4:
			if (!(freeCells.contains(3))
					&& !(freeCells.contains(9))
					&& !(freeCells.contains(8))
					&& !(freeCells.contains(10))
					&& !(freeCells.contains(5))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 5:
			if (!(freeCells.contains(4))
					&& !(freeCells.contains(9))
					&& !(freeCells.contains(10))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 6:
			if (!(freeCells.contains(1))
					&& !(freeCells.contains(2))
					&& !(freeCells.contains(7))
					&& !(freeCells.contains(11))
					&& !(freeCells.contains(12))) {

				state = false;
			} else {
				state = true;
			}
			break;
		// Inner cell with eight neighbours; e.g. AvoidError(list, 7) checks 1, 2, 3, 6, 8, 11, 12
		// and 13 and returns true if any of them is in the list.
		case 7:
			if (!(freeCells.contains(2))
					&& !(freeCells.contains(3))
					&& !(freeCells.contains(1))
					&& !(freeCells.contains(6))
					&& !(freeCells.contains(8))
					&& !(freeCells.contains(11))
					&& !(freeCells.contains(12))
					&& !(freeCells.contains(13))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 8:
			if (!(freeCells.contains(3))
					&& !(freeCells.contains(4))
					&& !(freeCells.contains(7))
					&& !(freeCells.contains(2))
					&& !(freeCells.contains(9))
					&& !(freeCells.contains(12))
					&& !(freeCells.contains(13))
					&& !(freeCells.contains(14))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 9:
			if (!(freeCells.contains(5))
					&& !(freeCells.contains(3))
					&& !(freeCells.contains(4))
					&& !(freeCells.contains(8))
					&& !(freeCells.contains(10))
					&& !(freeCells.contains(13))
					&& !(freeCells.contains(14))
					&& !(freeCells.contains(15))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 10:
			if (!(freeCells.contains(4))
					&& !(freeCells.contains(9))
					&& !(freeCells.contains(14))
					&& !(freeCells.contains(15))
					&& !(freeCells.contains(5))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 11:
			if (!(freeCells.contains(6))
					&& !(freeCells.contains(7))
					&& !(freeCells.contains(12))
					&& !(freeCells.contains(17))
					&& !(freeCells.contains(16))) {

				state = false;
			} else {
				state = true;
			}
			break;
		case 12:
			if (!(freeCells.contains(6))
					&& !(freeCells.contains(7))
					&& !(freeCells.contains(8))
					&& !(freeCells.contains(11))
					&& !(freeCells.contains(13))
					&& !(freeCells.contains(16))
					&& !(freeCells.contains(17))
					&& !(freeCells.contains(18))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 13:
			if (!(freeCells.contains(7))
					&& !(freeCells.contains(8))
					&& !(freeCells.contains(9))
					&& !(freeCells.contains(12))
					&& !(freeCells.contains(14))
					&& !(freeCells.contains(17))
					&& !(freeCells.contains(18))
					&& !(freeCells.contains(19))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 14:
			if (!(freeCells.contains(8))
					&& !(freeCells.contains(13))
					&& !(freeCells.contains(9))
					&& !(freeCells.contains(10))
					&& !(freeCells.contains(15))
					&& !(freeCells.contains(18))
					&& !(freeCells.contains(19))
					&& !(freeCells.contains(20))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 15:
			if (!(freeCells.contains(9))
					&& !(freeCells.contains(10))
					&& !(freeCells.contains(14))
					&& !(freeCells.contains(19))
					&& !(freeCells.contains(20))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 16:
			if (!(freeCells.contains(11))
					&& !(freeCells.contains(12))
					&& !(freeCells.contains(17))
					&& !(freeCells.contains(22))
					&& !(freeCells.contains(21))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 17:
			if (!(freeCells.contains(12))
					&& !(freeCells.contains(13))
					&& !(freeCells.contains(11))
					&& !(freeCells.contains(16))
					&& !(freeCells.contains(18))
					&& !(freeCells.contains(21))
					&& !(freeCells.contains(22))
					&& !(freeCells.contains(23))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 18:
			if (!(freeCells.contains(13))
					&& !(freeCells.contains(14))
					&& !(freeCells.contains(17))
					&& !(freeCells.contains(12))
					&& !(freeCells.contains(19))
					&& !(freeCells.contains(22))
					&& !(freeCells.contains(23))
					&& !(freeCells.contains(24))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 19:
			if (!(freeCells.contains(15))
					&& !(freeCells.contains(13))
					&& !(freeCells.contains(14))
					&& !(freeCells.contains(18))
					&& !(freeCells.contains(20))
					&& !(freeCells.contains(23))
					&& !(freeCells.contains(24))
					&& !(freeCells.contains(25))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 20:
			if (!(freeCells.contains(14))
					&& !(freeCells.contains(15))
					&& !(freeCells.contains(19))
					&& !(freeCells.contains(24))
					&& !(freeCells.contains(25))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 21:
			if (!(freeCells.contains(16))
					&& !(freeCells.contains(17))
					&& !(freeCells.contains(22))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 22:
			if (!(freeCells.contains(16))
					&& !(freeCells.contains(17))
					&& !(freeCells.contains(18))
					&& !(freeCells.contains(21))
					&& !(freeCells.contains(23))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 23:
			if (!(freeCells.contains(17))
					&& !(freeCells.contains(18))
					&& !(freeCells.contains(19))
					&& !(freeCells.contains(22))
					&& !(freeCells.contains(24))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 24:
			if (!(freeCells.contains(18))
					&& !(freeCells.contains(23))
					&& !(freeCells.contains(19))
					&& !(freeCells.contains(20))
					&& !(freeCells.contains(25))) {
				state = false;
			} else {
				state = true;
			}
			break;
		case 25:
			if (!(freeCells.contains(19))
					&& !(freeCells.contains(20))
					&& !(freeCells.contains(24))) {
				state = false;
			} else {
				state = true;
			}
			break;

		}
		// Stays false when no case matched.
		return state;
	}

	public void initVar() {

		// Both the hint button and the picture are routed through this activity's onClick.
		Hints = (Button) findViewById(R.id.HintPic);
		img = (ImageView) findViewById(R.id.imgPic);
		img.setOnClickListener(this);
		Hints.setOnClickListener(this);

		// Resolves "btnPic_1" to "btnPic_25" by name at runtime; the layout must define all 25 ids
		// for bt[n] and imageAll index n-1 to refer to cell n.
		for (int i = 1; i < idArray.length; i++) {
			idArray[i] = "btnPic_" + Integer.toString(i);
			int resID = getResources().getIdentifier(idArray[i], "id", pkgName);
			bt[i] = (CustomTextView) findViewById(resID);
			imageAll.add(bt[i]);
		}

		tf = Typeface.createFromAsset(getAssets(), "fonts/metroscript.ttf");
		// tf2 is the typeface later applied to revealed answer slots.
		tf2 = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");

		answerLayout = (LinearLayout) findViewById(R.id.ansLayout);

		ans = (TextView) findViewById(R.id.txtDisplayPic);

		// Progress number, 0 on first run; it also serves as the index of the word to show.
		Appdata.GamePoint = getSharedPreferences("com.example.puzzleword",
				MODE_PRIVATE).getInt("GamePointOnePicture", 0);

		// animationLoad needs bt filled by the loop above; init then picks the word and fills the
		// grid text.
		animationLoad();
		init(Appdata.GamePoint);

		// Touch handling is installed last, after the grid content exists.
		SlideTouch();

	}

	private void SlideTouch() {

		// The whole root layout receives the touches, not the cells themselves, so one finger can
		// slide from cell to cell in a single gesture; the cell under the finger is found by
		// hit-testing the stored rectangles.
		final LinearLayout table = (LinearLayout) findViewById(R.id.root);

		final ViewTreeObserver observer = table.getViewTreeObserver();

		// Rectangles can only be measured after layout, hence the global layout listener; it stays
		// registered but does work only on its first call.
		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (!hasCoordinatesPopulated) {
					for (int i = 1; i < idArray.length; i++) {

						int resID = getResources().getIdentifier(idArray[i],
								"id", pkgName);

						final View currentView = table.findViewById(resID);
						// Screen coordinates are used because the touch code compares against
						// getRawX and getRawY, which are screen coordinates too.
						final Rect currentViewRect = getRawCoordinatesRect(currentView);

						cells.put(currentView, currentViewRect);
					}
					hasCoordinatesPopulated = true;
				}
			}

			// Builds a rectangle from the view's on-screen top-left corner plus its current width
			// and height; e.g. a 100x80 view at (40, 300) gives left 40, top 300, right 140,
			// bottom 380.
			private Rect getRawCoordinatesRect(View view) {
				int[] loc = new int[2];
				view.getLocationOnScreen(loc);
				Rect rect = new Rect();
				rect.left = loc[0];
				rect.top = loc[1];
				rect.right = rect.left + view.getWidth();
				rect.bottom = rect.top + view.getHeight();
				return rect;
			}
		});

		table.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Down and move both select: every touch point is tested against all 25 rectangles
				// and the cell containing it is highlighted.
				if (event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_MOVE) {
					int x = (int) event.getRawX();
					int y = (int) event.getRawY();
					for (Map.Entry<View, Rect> entry : cells.entrySet()) {
						View currentView = entry.getKey();
						Rect currentViewRect = entry.getValue();
						if (currentViewRect.contains(x, y)) {
							((GradientDrawable) currentView.getBackground())
									.setColor(Color.parseColor("#02bdc9"));
							((TextView) currentView).setTextColor(Color.WHITE);
							// Tags are the numbers set in combineWordsToSqaure; parsing them back
							// lets indexAll tell cells apart even when two cells show the same
							// letter.
							selectedTag = Integer.parseInt(currentView.getTag()
									.toString());
							// A cell counts once per drag, so sliding back over it does not append
							// its letter again.
							if (!(indexAll.contains(selectedTag))) {
								indexAll.add(selectedTag);
								getTextAns = getTextAns
										+ ((TextView) currentView).getText()
												.toString();
								// Once the text grows past the word length it is emptied; e.g.
								// with a four-letter word, entering a fifth distinct cell clears
								// the display and later cells start a new text, while indexAll
								// still counts all of them.
								if (getTextAns.length() > storedText.length()) {
									getTextAns = "";
								}
								ans.setText(getTextAns);
							}
						}
					}
					// Returning true for down claims the gesture so that further move and up
					// events keep arriving at this listener.
					return true;
				}

				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (!indexAll.isEmpty()) {
						Log.e("indexValueAfterUp", " " + indexAll.size());
						// Two checks: the number of distinct cells touched must equal the word
						// length, and the collected text must equal the word upper-cased. Letters
						// are matched rather than tags, so any chain of that many cells spelling
						// the word wins, filler cells included.
						if (isComplete(indexAll)) {
							if (storedText.toUpperCase().equals(getTextAns)) {
								Won();
							}
						}
						getTextAns = "";
						// Every cell goes back to a white background and black text, undoing the
						// drag highlight.
						for (int i = 1; i < idArray.length; i++) {
							((GradientDrawable) bt[i].getBackground())
									.setColor(Color.parseColor("#ffffff"));
							bt[i].setTextColor(Color.BLACK);
							ans.setText("");
						}
					}
					// Cleared even when nothing was touched, ready for the next gesture.
					indexAll.clear();
				}

				return false;
			}
		});
	}

	public boolean isComplete(ArrayList<Integer> clickIndex) {

		// True when the list holds exactly as many entries as the current word has characters;
		// e.g. 5 entries for a five-letter word.
		return clickIndex.size() == wordLength;
	}

	public void Won() {
		// Plays the won animation on all 25 grid cells before the answer slots are revealed.
		for (int i = 0; i < imageAll.size(); i++) {
			CustomTextView btn = imageAll.get(i);
			btn.clearAnimation();
			btn.setAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.won));
		}

		// Every answer slot is given its letter in blue; only the last slot's scale animation
		// carries a listener, and its end calls MoveToNextWord, so the next word starts once the
		// reveal finishes.
		for (int k = 0; k < AnswerButtons.size(); k++) {
			Button ansTV = AnswerButtons.get(k);
			ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
					1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(1000);
			// The last slot has index wordLength - 1; e.g. index 4 for a five-letter word.
			if (k == wordLength - 1) {
				animation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {

						MoveToNextWord();

					}
				});
			}
			ansTV.setAnimation(animation);

			ansTV.setText(AllWordsForAnimatoin.get(k).toString());
			// The cast fails if a slot's background is not a GradientDrawable; the exception is
			// printed and the slot keeps its old colour while the text is still set.
			try {
				((GradientDrawable) ansTV.getBackground()).setColor(Color
						.parseColor("#00a9f5"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			ansTV.setTextColor(Color.WHITE);
			ansTV.setTypeface(tf2);
			ansTV.setTextSize(18);
		}
	}

	public void Hintstake() {
		// Each hint spends one from Appdata.Hints, saves the new count through setHint and reveals
		// the next slot in red, so hints uncover the word left to right.
		if (Appdata.Hints > 0) {
			Appdata.Hints--;
			setHint();
			// hintValue points at the first slot not yet revealed by a hint; slots already
			// revealed are not revisited.
			Button ans = AnswerButtons.get(hintValue);

			ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
					1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(1000);
			// Revealing the final slot disables the button, so no later hint can index past the
			// last slot, and the round ends when this animation finishes.
			if (hintValue == wordLength - 1) {
				Hints.setClickable(false);
				animation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						MoveToNextWord();

					}
				});
			}
			ans.setAnimation(animation);

			ans.setText(AllWordsForAnimatoin.get(hintValue).toString());
			// Advanced after the letter is read, so the next hint reveals the following slot.
			hintValue++;
			try {
				((GradientDrawable) ans.getBackground()).setColor(Color
						.parseColor("#e77670"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			ans.setTextColor(Color.WHITE);
			ans.setTypeface(tf2);
			ans.setTextSize(18);
		} else {

			// With no hints left, a non-cancelable dialog explains how to get more; its Ok button
			// only closes it.
			AlertDialog.Builder builder = new AlertDialog.Builder(
					GamePlayPic.this);

			builder.setTitle("Your Hint");
			builder.setMessage(
					"No Hints..Get Free Hints by clicking on the 'Get Hints' Button")
					.setCancelable(false)
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});

			AlertDialog alertDialog = builder.create();
			alertDialog.show();

		}
	}

	public void MoveToNextWord() {
		// Progress is stored first, then a new instance of this activity is started and this one
		// finished; the new instance reads the stored number in initVar and shows the next word.
		commitGamePosition();

		Intent intent = new Intent(getApplicationContext(),
				GamePlayPic.class);

		startActivity(intent);
		finish();
	}

	public void commitGamePosition() {
		Appdata.GamePoint++;
		// commit() writes synchronously, so the raised value is stored before the next instance
		// reads it.
		getSharedPreferences("com.example.puzzleword", MODE_PRIVATE).edit()
				.putInt("GamePointOnePicture", Appdata.GamePoint).commit();
	}

	// Stores the remaining hints and shows them on the hint button
	public void setHint() {
		// Runs from onCreate to show the count on entry, and after each spent hint to store the
		// lowered count.
		getSharedPreferences("com.example.puzzleword", MODE_PRIVATE).edit()
				.putInt("Hints", Appdata.Hints).commit();
		Hints.setText("Hints[" + String.valueOf(Appdata.Hints) + "]");
	}

	public void systemOut(String s) {
		System.out.println(s);
	}

	public int getDrawableId(Context c, String name) {
		// getIdentifier returns 0 when no drawable with that name exists in this package.
		return c.getResources().getIdentifier(name, "drawable",
				c.getPackageName());
	}

	@Override
	public void onClick(View v) {

		// The picture opens the zoom dialog and the hint button spends a hint; clicks from other
		// views are ignored.
		switch (v.getId()) {
		case R.id.imgPic:
			ZoomImage();
			break;
		case R.id.HintPic:
			Hintstake();
			break;
		default:
			break;
		}
	}

	public void ZoomImage() {
		// Shows the current picture large in a title-less dialog; being non-cancelable, it closes
		// only through its own close button.
		final Dialog dialog = new Dialog(GamePlayPic.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.zoomableimageview);

		Button closeZoom = (Button) dialog.findViewById(R.id.CloseZoom);
		dialog.setCancelable(false);

		final ImageView imgZoom = (ImageView) dialog.findViewById(R.id.imgZoom);
		dialog.setCancelable(false);
		// A transparent window background leaves only the dialog's own layout visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// imgName is the picture on screen, as init chose it. The fully qualified
		// "package:drawable/name" form lets getIdentifier resolve without separate type and
		// package arguments.
		int imageId = getResources().getIdentifier(
				pkgName + ":drawable/" + imgName, null, null);
		imgZoom.setImageResource(imageId);
		closeZoom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imgZoom.setImageDrawable(null);
				dialog.dismiss();

			}
		});

		dialog.show();
	}

	private void animationLoad() {
		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.rotate);

		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}
		});

		// One scale animation from zero to full size around the centre, lasting one second, is
		// shared by all 25 cells so they grow in together when the grid first appears.
		ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setDuration(1000);
		for (int l = 1; l < idArray.length; l++) {
			bt[l].setAnimation(animation);
		}
	}

	public static int randInt(int min, int max) {
		Random rand = new Random();
		// The result lies in [min, max], both ends included; e.g. randInt(0, 24) calls nextInt(25)
		// and yields 0 to 24. A max below min makes the bound zero or negative, and nextInt then
		// throws IllegalArgumentException.
		int randomNum = rand.nextInt((max - min) + 1) + min;
		return randomNum;
	}

	// Combines the Words to Square Layout
	public void combineWordsToSqaure(int k) {
		// k must be a valid index into AllWords; init checks the bound before calling.
		String textClicked = AllWords.get(k);
		// The length counts every character, spaces included, while only non-space characters
		// become grid letters.
		wordLength = textClicked.length();
		storedText = textClicked;
		Log.e("", textClicked);
		String[] strings = new String[textClicked.length()];
		ArrayList<String> AllRandomChar = new ArrayList<String>();
		AllRandomChar.clear();
		int size = textClicked.length();
		char[] stringsChar = new char[size];
		// Upper-cased letters go both to AllWordsForAnimatoin, for the answer slots, and to
		// AllRandomChar, the sequence placed on the grid.
		for (int i = 0; i < size; i++) {
			char ch = textClicked.charAt(i);
			stringsChar[i] = textClicked.charAt(i);
			if (ch != ' ') {
				strings[i] = Character.toString(Character.toUpperCase(ch));
				AllWordsForAnimatoin.add(strings[i]);
				AllRandomChar.add(strings[i]);

			}
		}

		// The answer slots are built from the letter list, one per letter.
		makeAnswer(AllRandomChar);

		String ansAlphabet = "abcdefghijklmnopqrstuvwxyz";

		// freeCells starts with all 25 cell numbers: each placed letter removes its cell, and
		// whatever remains is filled with random letters at the end.
		ArrayList<Integer> freeCells = new ArrayList<Integer>();
		freeCells.add(1);
		freeCells.add(2);
		freeCells.add(3);
		freeCells.add(4);
		freeCells.add(5);
		freeCells.add(6);
		freeCells.add(7);
		freeCells.add(8);
		freeCells.add(9);
		freeCells.add(10);
		freeCells.add(11);
		freeCells.add(12);
		freeCells.add(13);
		freeCells.add(14);
		freeCells.add(15);
		freeCells.add(16);
		freeCells.add(17);
		freeCells.add(18);
		freeCells.add(19);
		freeCells.add(20);
		freeCells.add(21);
		freeCells.add(22);
		freeCells.add(23);
		freeCells.add(24);
		freeCells.add(25);

		Collections.shuffle(freeCells);

		// Shuffling plus a random index makes the start cell a random one of the 25.
		int numres = randInt(0, freeCells.size() - 1);

		int toCompare = freeCells.get(numres);
		Log.e("", "First Time " + toCompare);
		// previousWay records the cell used in the current step; if no neighbour qualifies,
		// toCompare is not changed, the loop condition then sees previousWay == toCompare and the
		// chain stops early.
		int previousWay = 0;
		// One letter per step, each on a cell touching the cell of the previous letter.
		for (int i = 0; i < AllRandomChar.size()
				&& (previousWay != toCompare); i++) {
			ArrayList<Integer> nextPosition = new ArrayList<Integer>();
			nextPosition.clear();
			// Neighbours of the current cell, already shuffled by getNextButton.
			nextPosition = getNextButton(toCompare);
			Log.e("", "In Loop Time " + toCompare);
			previousWay = toCompare;
			// Every case does the same work for its own cell, which is imageAll.get(toCompare -
			// 1); only that index differs between cases.
			switch (toCompare) {
			case 1:

				Collections.shuffle(nextPosition);

				// Cell 1 is imageAll index 0.
				final CustomTextView btn = imageAll.get(0);
				btn.setText(AllRandomChar.get(i).toString());
				// Removal goes by position found with indexOf; remove(int) takes a position, so
				// passing the cell number directly would delete the wrong entry.
				int indexCompare = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare);
				Log.e("", "Index to Delete " + indexCompare + "of "
						+ toCompare + "Array is" + freeCells.toString());
				// Tag i + 1 gives the path cells tags 1 up to the letter count, in letter order.
				btn.setTag(i + 1);
				// Next cell: the first shuffled neighbour that is still free and still has a free
				// neighbour of its own, checked after the current cell was removed. Example: at
				// cell 7 with neighbours shuffled to [1, 12, ...], if 2 and 6 are already used
				// then cell 1 has no free neighbour left, so it is skipped and 12 is taken if
				// free.
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew);
					boolean safe = AvoidError(freeCells, tempnew);
					Log.e("", "getting the next one " + tempnew + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew);
						toCompare = tempnew;
						break;
					}
				}
				break;

			case 2:
				Collections.shuffle(nextPosition);

				final CustomTextView btn1 = imageAll.get(1);
				btn1.setText(AllRandomChar.get(i).toString());

				int indexCompare1 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare1);

				Log.e("", "Index to Delete " + indexCompare1 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn1.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew2 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew2);
					boolean safe = AvoidError(freeCells, tempnew2);
					Log.e("", "getting the next one " + tempnew2 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew2);
						toCompare = tempnew2;
						break;
					}
				}
				break;
			case 3:
				Collections.shuffle(nextPosition);

				final CustomTextView btn2 = imageAll.get(2);
				btn2.setText(AllRandomChar.get(i).toString());

				int indexCompare2 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare2);

				Log.e("", "Index to Delete " + indexCompare2 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn2.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew2 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew2);
					boolean safe = AvoidError(freeCells, tempnew2);
					Log.e("", "getting the next one " + tempnew2 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew2);
						toCompare = tempnew2;
						break;
					}

				}
				break;

			case 4:

				Collections.shuffle(nextPosition);

				final CustomTextView btn3 = imageAll.get(3);
				btn3.setText(AllRandomChar.get(i).toString());
				int indexCompare3 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare3);
				Log.e("", "Index to Delete " + indexCompare3 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn3.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew3 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew3);
					boolean safe = AvoidError(freeCells, tempnew3);
					Log.e("", "getting the next one " + tempnew3 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew3);
						Log.e("", "getting the next one " + tempnew3 + " "
								+ present);
						toCompare = tempnew3;
						break;
					}

				}
				break;

			case 5:
				Collections.shuffle(nextPosition);

				final CustomTextView btn4 = imageAll.get(4);
				btn4.setText(AllRandomChar.get(i).toString());
				int indexCompare4 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare4);
				Log.e("", "Index to Delete " + indexCompare4 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn4.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew4 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew4);
					boolean safe = AvoidError(freeCells, tempnew4);
					Log.e("", "getting the next one " + tempnew4 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew4);
						toCompare = tempnew4;
						break;
					}

				}
				break;

			case 6:
				Collections.shuffle(nextPosition);

				final CustomTextView btn5 = imageAll.get(5);
				btn5.setText(AllRandomChar.get(i).toString());
				int indexCompare5 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare5);
				Log.e("", "Index to Delete " + indexCompare5 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn5.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew5 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew5);
					boolean safe = AvoidError(freeCells, tempnew5);
					Log.e("", "getting the next one " + tempnew5 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew5);
						toCompare = tempnew5;
						break;
					}

				}
				break;
			case 7:
				Collections.shuffle(nextPosition);

				final CustomTextView btn6 = imageAll.get(6);
				btn6.setText(AllRandomChar.get(i).toString());
				int indexCompare6 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare6);
				Log.e("", "Index to Delete " + indexCompare6 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn6.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew6 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew6);
					boolean safe = AvoidError(freeCells, tempnew6);
					Log.e("", "getting the next one " + tempnew6 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew6);
						toCompare = tempnew6;
						break;
					}

				}
				break;
			case 8:
				Collections.shuffle(nextPosition);

				final CustomTextView btn7 = imageAll.get(7);
				btn7.setText(AllRandomChar.get(i).toString());
				int indexCompare7 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare7);
				Log.e("", "Index to Delete " + indexCompare7 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn7.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew7 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew7);
					boolean safe = AvoidError(freeCells, tempnew7);
					Log.e("", "getting the next one " + tempnew7 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew7);
						toCompare = tempnew7;
						break;
					}

				}
				break;
			case 9:
				Collections.shuffle(nextPosition);

				final CustomTextView btn8 = imageAll.get(8);
				btn8.setText(AllRandomChar.get(i).toString());
				int indexCompare8 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare8);
				Log.e("", "Index to Delete " + indexCompare8 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn8.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew8 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew8);
					boolean safe = AvoidError(freeCells, tempnew8);
					Log.e("", "getting the next one " + tempnew8 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew8);
						toCompare = tempnew8;
						break;
					}

				}
				break;
			case 10:
				Collections.shuffle(nextPosition);

				final CustomTextView btn9 = imageAll.get(9);
				btn9.setText(AllRandomChar.get(i).toString());
				int indexCompare9 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare9);
				Log.e("", "Index to Delete " + indexCompare9 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn9.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew9 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew9);
					boolean safe = AvoidError(freeCells, tempnew9);
					Log.e("", "getting the next one " + tempnew9 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew9);
						toCompare = tempnew9;
						break;
					}

				}
				break;
			case 11:
				Collections.shuffle(nextPosition);

				final CustomTextView btn10 = imageAll.get(10);
				btn10.setText(AllRandomChar.get(i).toString());
				int indexCompare10 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare10);
				Log.e("", "Index to Delete " + indexCompare10 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn10.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew10 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew10);
					boolean safe = AvoidError(freeCells, tempnew10);
					Log.e("", "getting the next one " + tempnew10 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew10);
						toCompare = tempnew10;
						break;
					}

				}
				break;
			case 12:
				Collections.shuffle(nextPosition);

				final CustomTextView btn11 = imageAll.get(11);
				btn11.setText(AllRandomChar.get(i).toString());
				int indexCompare11 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare11);
				Log.e("", "Index to Delete " + indexCompare11 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn11.setTag(i + 1);

				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew11 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew11);
					boolean safe = AvoidError(freeCells, tempnew11);
					Log.e("", "getting the next one " + tempnew11 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew11);
						toCompare = tempnew11;
						break;
					}

				}
				break;
			case 13:
				Collections.shuffle(nextPosition);

				final CustomTextView btn12 = imageAll.get(12);
				btn12.setText(AllRandomChar.get(i).toString());
				int indexCompare12 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare12);
				Log.e("", "Index to Delete " + indexCompare12 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn12.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew12 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew12);
					boolean safe = AvoidError(freeCells, tempnew12);
					Log.e("", "getting the next one " + tempnew12 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew12);
						toCompare = tempnew12;
						break;
					}

				}
				break;
			case 14:
				Collections.shuffle(nextPosition);

				final CustomTextView btn13 = imageAll.get(13);
				btn13.setText(AllRandomChar.get(i).toString());
				int indexCompare13 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare13);
				Log.e("", "Index to Delete " + indexCompare13 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn13.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew13 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew13);
					boolean safe = AvoidError(freeCells, tempnew13);
					Log.e("", "getting the next one " + tempnew13 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew13);
						toCompare = tempnew13;
						break;
					}

				}
				break;
			case 15:
				Collections.shuffle(nextPosition);

				final CustomTextView btn14 = imageAll.get(14);
				btn14.setText(AllRandomChar.get(i).toString());
				int indexCompare14 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare14);
				Log.e("", "Index to Delete " + indexCompare14 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn14.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew14 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew14);
					boolean safe = AvoidError(freeCells, tempnew14);
					Log.e("", "getting the next one " + tempnew14 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew14);
						toCompare = tempnew14;
						break;
					}

				}
				break;
			case 16:
				Collections.shuffle(nextPosition);

				final CustomTextView btn15 = imageAll.get(15);
				btn15.setText(AllRandomChar.get(i).toString());
				int indexCompare15 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare15);
				Log.e("", "Index to Delete " + indexCompare15 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn15.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew15 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew15);
					boolean safe = AvoidError(freeCells, tempnew15);
					Log.e("", "getting the next one " + tempnew15 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew15);
						toCompare = tempnew15;
						break;
					}

				}
				break;
			case 17:
				Collections.shuffle(nextPosition);

				final CustomTextView btn16 = imageAll.get(16);
				btn16.setText(AllRandomChar.get(i).toString());
				int indexCompare16 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare16);
				Log.e("", "Index to Delete " + indexCompare16 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn16.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew16 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew16);
					boolean safe = AvoidError(freeCells, tempnew16);
					Log.e("", "getting the next one " + tempnew16 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew16);
						toCompare = tempnew16;
						break;
					}

				}
				break;
			case 18:
				Collections.shuffle(nextPosition);

				final CustomTextView btn17 = imageAll.get(17);
				btn17.setText(AllRandomChar.get(i).toString());
				int indexCompare17 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare17);
				Log.e("", "Index to Delete " + indexCompare17 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn17.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew17 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew17);
					boolean safe = AvoidError(freeCells, tempnew17);
					Log.e("", "getting the next one " + tempnew17 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew17);
						toCompare = tempnew17;
						break;
					}

				}
				break;

			case 19:
				Collections.shuffle(nextPosition);

				final CustomTextView btn18 = imageAll.get(18);
				btn18.setText(AllRandomChar.get(i).toString());
				int indexCompare18 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare18);
				Log.e("", "Index to Delete " + indexCompare18 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn18.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew18 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew18);
					boolean safe = AvoidError(freeCells, tempnew18);
					Log.e("", "getting the next one " + tempnew18 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew18);
						toCompare = tempnew18;
						break;
					}

				}
				break;
			case 20:
				Collections.shuffle(nextPosition);

				final CustomTextView btn19 = imageAll.get(19);
				btn19.setText(AllRandomChar.get(i).toString());
				int indexCompare19 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare19);
				Log.e("", "Index to Delete " + indexCompare19 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn19.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew19 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew19);
					boolean safe = AvoidError(freeCells, tempnew19);
					Log.e("", "getting the next one " + tempnew19 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew19);
						toCompare = tempnew19;
						break;
					}

				}
				break;
			case 21:
				Collections.shuffle(nextPosition);

				final CustomTextView btn20 = imageAll.get(20);
				btn20.setText(AllRandomChar.get(i).toString());
				int indexCompare20 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare20);
				Log.e("", "Index to Delete " + indexCompare20 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn20.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew20 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew20);
					boolean safe = AvoidError(freeCells, tempnew20);
					Log.e("", "getting the next one " + tempnew20 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew20);
						toCompare = tempnew20;
						break;
					}

				}
				break;
			case 22:
				Collections.shuffle(nextPosition);

				final CustomTextView btn21 = imageAll.get(21);
				btn21.setText(AllRandomChar.get(i).toString());
				int indexCompare21 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare21);
				Log.e("", "Index to Delete " + indexCompare21 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn21.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew21 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew21);
					boolean safe = AvoidError(freeCells, tempnew21);
					Log.e("", "getting the next one " + tempnew21 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew21);
						toCompare = tempnew21;
						break;
					}

				}
				break;
			case 23:
				Collections.shuffle(nextPosition);

				final CustomTextView btn22 = imageAll.get(22);
				btn22.setText(AllRandomChar.get(i).toString());
				int indexCompare22 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare22);
				Log.e("", "Index to Delete " + indexCompare22 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn22.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew22 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew22);
					boolean safe = AvoidError(freeCells, tempnew22);
					Log.e("", "getting the next one " + tempnew22 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew22);
						toCompare = tempnew22;
						break;
					}

				}
				break;
			case 24:
				Collections.shuffle(nextPosition);

				final CustomTextView btn23 = imageAll.get(23);
				btn23.setText(AllRandomChar.get(i).toString());
				int indexCompare23 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare23);
				Log.e("", "Index to Delete " + indexCompare23 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn23.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew23 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew23);
					boolean safe = AvoidError(freeCells, tempnew23);
					Log.e("", "getting the next one " + tempnew23 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew23);
						toCompare = tempnew23;
						break;
					}

				}
				break;
			case 25:
				Collections.shuffle(nextPosition);

				final CustomTextView btn24 = imageAll.get(24);
				btn24.setText(AllRandomChar.get(i).toString());
				int indexCompare24 = freeCells.indexOf(toCompare);
				freeCells.remove(indexCompare24);
				Log.e("", "Index to Delete " + indexCompare24 + "of "
						+ toCompare + "Array is" + freeCells.toString());
				btn24.setTag(i + 1);
				for (int j = 0; j < nextPosition.size(); j++) {
					int tempnew24 = nextPosition.get(j);
					boolean present = freeCells.contains(tempnew24);
					boolean safe = AvoidError(freeCells, tempnew24);
					Log.e("", "getting the next one " + tempnew24 + " "
							+ present);
					if (present && safe) {
						Log.e("", "setting new one" + tempnew24);
						toCompare = tempnew24;
						break;
					}

				}
				break;

			// A cell number outside 1 to 25 places nothing; getNextButton never produces one.
			default:
				break;
			}

		}
		// letterCount starts at the number of placed letters and numbers the filler cells after
		// them.
		int letterCount = AllRandomChar.size();
		// Every letter should have used one cell; e.g. a five-letter word leaves 25 - 5 = 20 free
		// cells. If the chain stopped after three letters, 22 remain, the counts differ, and a new
		// instance of this activity is started, which rebuilds the grid for the same word from a
		// new random start.
		int expectedFree = 25 - wordLength;
		int actualFree = freeCells.size();
		Log.e("", " " + expectedFree + "= " + actualFree + " Narray lefT: " + freeCells.size());
		if (actualFree != expectedFree) {
			Toast.makeText(getApplicationContext(), "Please Wait",
					Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(getApplicationContext(),
					GamePlayPic.class);
			startActivity(intent);
			finish();

		}

		// Fill the remaining cells with random letters
		Iterator<Integer> remaining = freeCells.iterator();

		// Filler tags continue after the word's; e.g. a five-letter word gives tags 6 to 25 to the
		// filler cells, keeping every tag distinct for the drag check.
		while (remaining.hasNext()) {
			int cellNumber = remaining.next();

			Random rnd = new Random();
			// A random character of ansAlphabet, shown upper-cased like the word letters so the
			// touch handler's comparison stays in one case.
			int r = rnd.nextInt(ansAlphabet.length());
			String letter = Character.toString(ansAlphabet.charAt(r));
			letterCount = letterCount + 1;
			// cellNumber - 1 maps the cell number to its imageAll index.
			CustomTextView btn1 = imageAll.get(cellNumber - 1);
			btn1.setTag(letterCount);
			btn1.setText(letter.toUpperCase());

		}

	}

	// Neighbours of a cell in the 5x5 grid, in random order
	public ArrayList<Integer> getNextButton(int index) {
		// Returns a new list on each call; a cell's neighbours are the cells at most one row and
		// one column away in the row-by-row numbering, e.g. cell 13 gives 7, 8, 9, 12, 14, 17, 18
		// and 19.
		ArrayList<Integer> tempNew = new ArrayList<Integer>();
		tempNew.clear();
		// Corner cells give three neighbours, edge cells five and inner cells eight; an index
		// outside 1 to 25 gives an empty list, which ends the chain in the caller.
		switch (index) {
		case 1:
			tempNew.add(2);
			tempNew.add(6);
			tempNew.add(7);
			break;
		case 2:

			tempNew.add(1);
			tempNew.add(8);
			tempNew.add(6);
			tempNew.add(7);
			tempNew.add(3);

			break;
		case 3:
			tempNew.add(2);
			tempNew.add(9);
			tempNew.add(7);
			tempNew.add(8);
			tempNew.add(4);
			break;
		case 4:
			tempNew.add(3);
			tempNew.add(9);
			tempNew.add(8);
			tempNew.add(10);
			tempNew.add(5);
			break;

		case 5:
			tempNew.add(4);
			tempNew.add(9);
			tempNew.add(10);
			break;

		case 6:
			tempNew.add(1);
			tempNew.add(2);
			tempNew.add(7);
			tempNew.add(12);
			tempNew.add(11);
			break;

		case 7:
			tempNew.add(1);
			tempNew.add(2);
			tempNew.add(3);
			tempNew.add(6);
			tempNew.add(8);
			tempNew.add(11);
			tempNew.add(12);
			tempNew.add(13);
			break;

		case 8:
			tempNew.add(2);
			tempNew.add(3);
			tempNew.add(4);
			tempNew.add(7);
			tempNew.add(9);
			tempNew.add(12);
			tempNew.add(13);
			tempNew.add(14);
			break;
		case 9:

			tempNew.add(3);
			tempNew.add(4);
			tempNew.add(5);
			tempNew.add(8);
			tempNew.add(10);
			tempNew.add(13);
			tempNew.add(14);
			tempNew.add(15);

			break;
		case 10:

			tempNew.add(4);
			tempNew.add(9);
			tempNew.add(14);
			tempNew.add(15);
			tempNew.add(5);

			break;
		case 11:

			tempNew.add(6);
			tempNew.add(7);
			tempNew.add(12);
			tempNew.add(16);
			tempNew.add(17);
			break;
		case 12:

			tempNew.add(6);
			tempNew.add(7);
			tempNew.add(8);
			tempNew.add(11);
			tempNew.add(13);
			tempNew.add(16);
			tempNew.add(17);
			tempNew.add(18);
			break;

		case 13:
			tempNew.add(7);
			tempNew.add(8);
			tempNew.add(9);
			tempNew.add(12);
			tempNew.add(14);
			tempNew.add(17);
			tempNew.add(18);
			tempNew.add(19);
			break;

		case 14:
			tempNew.add(8);
			tempNew.add(13);
			tempNew.add(9);
			tempNew.add(10);
			tempNew.add(15);
			tempNew.add(18);
			tempNew.add(19);
			tempNew.add(20);
			break;
		case 15:

			tempNew.add(9);
			tempNew.add(10);
			tempNew.add(14);
			tempNew.add(19);
			tempNew.add(20);

			break;
		case 16:

			tempNew.add(11);
			tempNew.add(12);
			tempNew.add(17);
			tempNew.add(21);
			tempNew.add(22);
			break;

		case 17:
			tempNew.add(11);
			tempNew.add(12);
			tempNew.add(13);
			tempNew.add(16);
			tempNew.add(18);
			tempNew.add(21);
			tempNew.add(22);
			tempNew.add(23);
			break;

		case 18:
			tempNew.add(12);
			tempNew.add(13);
			tempNew.add(14);
			tempNew.add(17);
			tempNew.add(19);
			tempNew.add(22);
			tempNew.add(23);
			tempNew.add(24);

			break;

		case 19:
			tempNew.add(13);
			tempNew.add(14);
			tempNew.add(15);
			tempNew.add(18);
			tempNew.add(20);
			tempNew.add(23);
			tempNew.add(24);
			tempNew.add(25);

			break;

		case 20:
			tempNew.add(14);
			tempNew.add(15);
			tempNew.add(24);
			tempNew.add(25);
			tempNew.add(19);
			break;

		case 21:

			tempNew.add(16);
			tempNew.add(17);
			tempNew.add(22);

			break;

		case 22:
			tempNew.add(16);
			tempNew.add(21);
			tempNew.add(17);
			tempNew.add(18);
			tempNew.add(23);

			break;
		case 23:

			tempNew.add(17);
			tempNew.add(18);
			tempNew.add(19);
			tempNew.add(22);
			tempNew.add(24);
			break;

		case 24:

			tempNew.add(18);
			tempNew.add(23);
			tempNew.add(19);
			tempNew.add(20);
			tempNew.add(25);
			break;

		case 25:
			tempNew.add(19);
			tempNew.add(20);
			tempNew.add(24);
			break;

		default:
			break;
		}
		// The shuffle randomises which neighbour the chain tries first, so the same start cell can
		// lead to different paths.
		Collections.shuffle(tempNew);
		return tempNew;

	}

	public void makeAnswer(ArrayList<String> textClicked) {
		// 4dp converted to pixels for the screen's density, used as each slot's left and right
		// margin.
		int dimension = (int) (TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, this.getResources()
						.getDisplayMetrics()));
		// weightSum equals the slot count and every slot has weight 1, so the slots share the
		// row's spare width equally; e.g. 6 letters give 6 equal shares.
		answerLayout.setWeightSum(textClicked.size());
		for (int i = 0; i < textClicked.size(); i++) {
			// 30dp converted to pixels, the nominal width and height of each slot.
			int sizePixel = (int) (TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 30, this.getResources()
							.getDisplayMetrics()));

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					sizePixel, sizePixel);
			layoutParams.weight = 1;
			layoutParams.setMargins(dimension, 0, dimension, 0);

			Button answerButton = new Button(GamePlayPic.this);

			answerButton.setLayoutParams(layoutParams);
			answerButton.setBackgroundResource(R.drawable.emptyround);

			answerLayout.addView(answerButton);
			// Appended in letter order, which Won and Hintstake rely on when they fill slot i with
			// letter i.
			AnswerButtons.add(answerButton);
			// Grey fill applied through GradientDrawable; if the background is another type, the
			// exception is printed and the slot keeps its default look.
			try {
				((GradientDrawable) answerButton.getBackground()).setColor(Color
						.parseColor("#9b9b9a"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void init(int number) {
		// Cleared first so repeated calls do not append a second copy; the list index equals the
		// progress number passed in.
		AllWords.clear();
		AllWords.add("yahoo");// 0
		AllWords.add("thor");// 1
		AllWords.add("Incredibles");// 2
		AllWords.add("pisa");// 3
		AllWords.add("wolverine");// 4
		AllWords.add("sherlock");// 5
		AllWords.add("maleficent");// 6
		AllWords.add("circus");// 7
		AllWords.add("walle");// 8
		AllWords.add("ratatouille");// 9
		AllWords.add("beats");// 10
		AllWords.add("Ursula");// 11
		AllWords.add("avengers");// 12
		AllWords.add("deadpool");// 13
		AllWords.add("berlin");// 14
		AllWords.add("Jasmine");// 15
		AllWords.add("greenlantern");// 16
		AllWords.add("robin");//17
		AllWords.add("rome");// 18
		AllWords.add("DRDOOM");// 19//doctor doom
		AllWords.add("soundcloud");// 20
		AllWords.add("Ghostbusters");//21
		AllWords.add("submarine");// 22
		AllWords.add("pinterest");// 23
		AllWords.add("droctopus");// 24
		AllWords.add("Asteroid");// 25
		AllWords.add("Washington");//26
		AllWords.add("Aladdin");//27
		AllWords.add("jafar"); //28
		AllWords.add("flickr");//29
		AllWords.add("evernote");//30
		AllWords.add("rock");//31
		AllWords.add("cyclops");//32
		AllWords.add("riddler");//33
		AllWords.add("bambi");//34
		AllWords.add("drmanhattan");//35
		AllWords.add("venom");//36
		AllWords.add("daredevil"); //37
		AllWords.add("dribbble");//38
		AllWords.add("tangled"); //39
		AllWords.add("Montreal");//40
		AllWords.add("cars");//41
		AllWords.add("Skype");//42
		AllWords.add("bluebeetle");//43
		AllWords.add("linkedin");//44
		AllWords.add("dexter");//45
		AllWords.add("whatsapp");//46
		AllWords.add("bomb");//47
		AllWords.add("london");//48
		AllWords.add("homer");//49
		AllWords.add("batman");//50
		AllWords.add("watercooler");//51
		AllWords.add("doughnut");//52
		AllWords.add("Yacht");//53
		AllWords.add("chicken");//54
		AllWords.add("bicycle");//55
		AllWords.add("skiing");//56
		AllWords.add("guitar");//57
		AllWords.add("mcdonalds");//58
		AllWords.add("webcam");//59
		AllWords.add("bart");//60
		AllWords.add("burger");//61
		AllWords.add("Garfield");//62
		AllWords.add("hobbit");//63
		AllWords.add("converse");//64
		AllWords.add("facebook");//65
		AllWords.add("gameboy");//66
		AllWords.add("nemo");//67
		AllWords.add("airplane");//68
		AllWords.add("shuttle");//69
		AllWords.add("golf");//70
		AllWords.add("fingerprint");//71
		AllWords.add("pipe");//72
		AllWords.add("saw");//73
		AllWords.add("candy");//74
		AllWords.add("lego");//75
		AllWords.add("spongebob");//76
		AllWords.add("castle");//77
		AllWords.add("obama");//78
		AllWords.add("sword");//79
		AllWords.add("map");//80
		AllWords.add("malaysia");//81
		AllWords.add("flash");//82
		AllWords.add("hellboy");//83
		AllWords.add("Starbucks");//84
		AllWords.add("football");//85
		AllWords.add("rabbit");//86
		AllWords.add("usb");//87
		AllWords.add("coke");//88
		AllWords.add("Ferrari");//89
		AllWords.add("typewriter");//90
		AllWords.add("spiderman");//91
		AllWords.add("binoculars");//92
		AllWords.add("anchorman");//93
		AllWords.add("ipod");//94
		AllWords.add("skateboard");//95
		AllWords.add("hammer");//96
		AllWords.add("saturn");//97
		AllWords.add("cairo");//98
		AllWords.add("aquaman");//99
		AllWords.add("ariel"); //100
		AllWords.add("scream");//101
		AllWords.add("basketball");//102
		AllWords.add("superman");//103
		AllWords.add("joker");//104
		AllWords.add("predator");//105
		AllWords.add("lisa");//106
		AllWords.add("Barcelona");//107
		AllWords.add("mickeymouse");//108
		AllWords.add("pepsi");//109
		AllWords.add("po");//110
		AllWords.add("cinderella");//111
		AllWords.add("wolverine");//112
		AllWords.add("Flintstones");//113
		AllWords.add("canada");//114
		AllWords.add("dubai");//115
		AllWords.add("india");//116
		AllWords.add("mastercard");//117
		AllWords.add("matrix");//118
		AllWords.add("moscow");//119
		AllWords.add("nokia");//120
		AllWords.add("paris");//121
		AllWords.add("pixar");//122
		AllWords.add("Pringles");//123
		AllWords.add("shell");//124
		AllWords.add("sydney");//125
		AllWords.add("Titanic");//126
		AllWords.add("rome");//127
		AllWords.add("twilight");//128
		AllWords.add("zorro");//129
		AllWords.add("brazil");//130
		AllWords.add("pampers");//131
		AllWords.add("ryu");//132
		AllWords.add("seattle");//133
		AllWords.add("audi");//134
		AllWords.add("cheetos");//135
		AllWords.add("jerry");//136
		AllWords.add("france");//137
		AllWords.add("castro");//138
		AllWords.add("pepsi");//139
		AllWords.add("tintin");//140
		AllWords.add("usa");//141
		AllWords.add("twitter");//142
		AllWords.add("yoda");//143
		AllWords.add("ninja");//144
		AllWords.add("banana");//145
		AllWords.add("Watermelon");//146
		AllWords.add("stadium");//147
		AllWords.add("cake");//148
		AllWords.add("Swordfish");//149
		AllWords.add("Istanbul");//150
		AllWords.add("jellyfish");//151
		AllWords.add("alien");//152
		AllWords.add("Octopus");//153
		AllWords.add("Scooter");//154
		AllWords.add("Shark");//155
		AllWords.add("Sun");//156
		AllWords.add("Dinosaur");//157
		AllWords.add("pc");//158
		AllWords.add("taco");//159
		AllWords.add("zombie");//160
		AllWords.add("whale"); //161
		AllWords.add("yellowstone");//162
		AllWords.add("arab");//163
		AllWords.add("worm");//164
		AllWords.add("toucan");//165
		AllWords.add("shell");//166//again
		AllWords.add("dubai");//167
		AllWords.add("snapchat");//168
		AllWords.add("jeep");//169
		AllWords.add("burglar");//170
		AllWords.add("caveman");//171
		AllWords.add("barcelona");//172
		AllWords.add("mummy");//173
		AllWords.add("speaker");//174
		AllWords.add("Elephant");//175
		AllWords.add("panda");//176
		AllWords.add("perfume");//177
		AllWords.add("paris");//178
		AllWords.add("Penguin");//179
		AllWords.add("truck");//180
		AllWords.add("mountain");//181
		AllWords.add("guitarist");//182
		AllWords.add("France");//183
		AllWords.add("Medicine");//184
		AllWords.add("ducks");//185
		AllWords.add("snail");//186
		AllWords.add("hannibal");//187
		AllWords.add("cowboy");//188
		AllWords.add("telephone");//189
		AllWords.add("sportscar");//190
		AllWords.add("owl");//191
		AllWords.add("undertaker");//192
		AllWords.add("mask");//193
		AllWords.add("thor");//194 //again
		AllWords.add("aquaman");//195 //again
		AllWords.add("flash");//196 //again
		AllWords.add("Sabretooth");//197
		AllWords.add("magneto");//198
		AllWords.add("hawkman");//199
		AllWords.add("venom");//200 //again
		AllWords.add("tajmahal");//201
		AllWords.add("deer");//202
		AllWords.add("chameleon");//203
		AllWords.add("dragon");//204
		AllWords.add("rambo");//205
		AllWords.add("racing");//206
		AllWords.add("boxing");//207
		AllWords.add("wolf");//208
		AllWords.add("grapes");//209
		AllWords.add("lifeguard");//210
		AllWords.add("gyming");//211
		AllWords.add("swimming");//212
		AllWords.add("Scientist");//213
		AllWords.add("football");//214 //again
		AllWords.add("satellite");//215
		AllWords.add("smartwatch");//216
		AllWords.add("Pebble");//217
		AllWords.add("rocket");//218
		AllWords.add("vampire");//219
		AllWords.add("fishing");//220
		AllWords.add("camping");//221
		AllWords.add("foosball");//222
		AllWords.add("shaving");//223
		AllWords.add("volcano");//224
		AllWords.add("sleeping");//225
		AllWords.add("devil");//226
		AllWords.add("drums");//227
		AllWords.add("prawn");//228
		AllWords.add("smoking");//229
		AllWords.add("bane");//230
		AllWords.add("mojojojo");//231
		AllWords.add("yogi");//232
		AllWords.add("crystals");//233
		AllWords.add("hotdog");//234
		AllWords.add("minion");//235
		AllWords.add("volleyball");//236
		AllWords.add("jockey");//237
		AllWords.add("mugshot");//238
		AllWords.add("police");//239
		AllWords.add("experiment");//240
		AllWords.add("chef");//241
		AllWords.add("messi");//242
		AllWords.add("ronaldo");//243
		AllWords.add("megaman");//244
		Log.e("", "Word Size: " + AllWords.size() + " " + mThumbIds.length);

		// With 245 words at indexes 0 to 244, progress 245 or more means every word was played; a
		// message is shown and the activity finishes without building a grid.
		if (number >= AllWords.size()) {
			Toast.makeText(
					this,
					"You have completed all Questions! Try another Puzzle, We will add more Question Soon",
					Toast.LENGTH_LONG).show();
			finish();
		} else {

			int imgVal = 0;

			// Progress + 1 up to 45 gives the name "b" plus that number, e.g. progress 0 gives
			// "b1". Above that, bkNumber steps from 1 over the existing "bk" names, once for each
			// word past progress 45, so progress 45 gives "bk1" and progress 244 "bk231". Once
			// bkNumber exceeds 231 it is reset to 0 and no new name is set.
			if ((imgVal = Appdata.GamePoint + 1) <= 45) {
				imgName = "b" + imgVal;
			} else if (bkNumber > 231) {
				bkNumber = 0;
			} else {
				for (int word = 45; word < Appdata.GamePoint; word++) {
					do {
						bkNumber++;
					} while (mThumbIds[bkNumber] == 0);
				}
				imgName = "bk" + bkNumber;
			}
			systemOut("" + imgName);
			// getIdentifier returns 0 when no drawable of that name exists.
			int imageId = getResources().getIdentifier(
					pkgName + ":drawable/" + imgName, null, null);
			img.setImageResource(imageId);

			// The grid is built last, after the picture, for the same word index.
			combineWordsToSqaure(number);
		}

	}
}
