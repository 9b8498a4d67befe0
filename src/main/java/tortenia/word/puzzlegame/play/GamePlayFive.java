/*
 * Runs a word puzzle on a 3x3 grid of letter tiles. The word at the saved position is laid along a
 * random chain of neighbouring cells, the other cells get random letters, and the player drags
 * across tiles to spell the word. onCreate must build the lists, bind the views and load the
 * position before initWords picks the word. Tile screen rectangles are recorded once after layout,
 * and the root's touch listener hit-tests raw touches against them. A correct drag or the fifth
 * hint saves the next position and restarts this activity, while hints are counted down and saved
 * in the same preferences file.
 */
package tortenia.word.puzzlegame.play;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import tortenia.word.puzzlegame.play.textView.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GamePlayFive extends Activity implements View.OnClickListener {
	// ids of the letter tiles of the square
	private static final int[] idArray = {

	R.id.btnplay5_1,
	R.id.btnplay5_2,
	R.id.btnplay5_3,
	R.id.btnplay5_4,
	R.id.btnplay5_5,
	R.id.btnplay5_6,
	R.id.btnplay5_7,
	R.id.btnplay5_8,
	R.id.btnplay5_9 };
	// ids of the answer buttons
	private static final int[] idArrayAns = {

	R.id.btnHint5_1,
	R.id.btnHint5_2,
	R.id.btnHint5_3,
	R.id.btnHint5_4,
	R.id.btnHint5_5 };
	/**
	 * Index i holds the tile for cell i+1 of the square; the same views are also collected into
	 * imageAll, which combineWordsToSqaure indexes with the cell number minus one.
	 */
	private CustomTextView[] tiles = new CustomTextView[idArray.length];
	/**
	 * Only the first entries, one per answer id, are filled by intiVar.
	 */
	private Button[] hintButtons = new Button[idArray.length];

	// //set up array list to hold all the words for the square box
	ArrayList<String> AllWords;
	// //set up array list to hold the letters of the current word for the answer buttons
	ArrayList<String> AllWordsForAnimatoin;
	/**
	 * Same tiles as the array, in cell order; combineWordsToSqaure writes letters and tags through
	 * it, and Won animates every entry.
	 */
	ArrayList<CustomTextView> imageAll;
	/**
	 * Distinct tags of the tiles touched during the current drag; it is cleared on every finger
	 * lift.
	 */
	ArrayList<Integer> indexAll;
	/**
	 * The answer buttons in order; position k shows letter k of the word when a hint or a win
	 * reveals it.
	 */
	ArrayList<Button> AnswerButtons;
	TextView displaySelectedAns;
	/**
	 * Filled only by StringToChar, which appends without clearing.
	 */
	ArrayList<Character> charAns = new ArrayList<Character>();
	/**
	 * The word as it appears in the list, before uppercasing; it is compared in uppercase against
	 * the dragged letters.
	 */
	String storedText = "";
	/**
	 * Letters gathered by the current drag, in touch order.
	 */
	String getTextAns;
	/**
	 * currentTag is the tag of the last tile hit; hintValue is the index of the next answer button
	 * a hint fills, from 0 up to 4.
	 */
	int currentTag, hintValue;
	Button Hint;
	/**
	 * Screen rectangle of each tile, keyed by its view, filled once after layout and used to
	 * hit-test raw touch coordinates.
	 */
	protected Map<View, Rect> cells = new HashMap<View, Rect>();
	/**
	 * Stays true after the first layout pass, so later layouts do not measure the tiles again.
	 */
	protected boolean hasCoordinatesPopulated;
	Typeface typeface;
	LinearLayout rootLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play5_activity);
		hintValue = 0;
		getTextAns = "";
		// initArrayList must run before intiVar, which adds tiles and answer buttons to these
		// lists. intiVar must run before initWords because it loads the saved position into
		// Appdata.GamePoint, which initWords then receives.
		initArrayList();
		intiVar();
		SlideTouch();
		initWords(Appdata.GamePoint);
	}

	/**
	 * Creates fresh lists for each activity instance; the clear calls act on lists that are
	 * already empty.
	 */
	private void initArrayList() {
		AllWords = new ArrayList<String>();
		AllWordsForAnimatoin = new ArrayList<String>();
		AllWordsForAnimatoin.clear();
		imageAll = new ArrayList<CustomTextView>();
		indexAll = new ArrayList<Integer>();
		AnswerButtons = new ArrayList<Button>();
		AnswerButtons.clear();
		charAns.clear();
	}

	private void intiVar() {
		// Loaded once and applied to answer buttons when a hint or a win reveals their letters.
		typeface = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
		Hint = (Button) findViewById(R.id.playHint5);
		Hint.setOnClickListener(this);
		for (int i = 0; i < idArray.length; i++) {
			tiles[i] = (CustomTextView) findViewById(idArray[i]);
			imageAll.add(tiles[i]);
		}
		for (int i = 0; i < idArrayAns.length; i++) {
			hintButtons[i] = (Button) findViewById(idArrayAns[i]);
			AnswerButtons.add(hintButtons[i]);
			// Casts each answer button's background to GradientDrawable; every recolouring in this
			// class relies on the same cast.
			GradientDrawable bgShape = (GradientDrawable) hintButtons[i]
					.getBackground();
			bgShape.setColor(Color.parseColor("#ff9b9b9a"));
		}
		displaySelectedAns = (TextView) findViewById(R.id.txtdisplay5);
		displaySelectedAns.setText("");
		displaySelectedAns.setTextColor(Color.BLACK);
		animationLoad();
		SharedPreferences prefs = getSharedPreferences(
				"com.example.puzzleword", MODE_PRIVATE);
		// Overwrites the in-memory position with the saved one, defaulting to 0 the first time so
		// play starts at the first word.
		Appdata.GamePoint = prefs.getInt("GamePointThree", 0);
		// Called here so the hint label shows the current count as soon as the screen opens.
		setHint();

	}

	private void animationLoad() {
		Animation anim = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.rotate);
		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationStart(Animation a) {
			}

		});

		// A single scale animation, growing from nothing to full size around each view's centre
		// over 1000 ms, is attached to all nine tiles so they appear together.
		ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setDuration(1000);
		for (int i = 0; i < idArray.length; i++) {
			tiles[i].setAnimation(animation);

		}
	}

	// places the letters of the word along a random path of adjacent cells,
	// then fills the remaining cells with random letters
	public void combineWordsToSqaure(int para) {
		String text = AllWords.get(para);
		storedText = text;
		int count = 0;
		ArrayList<String> AllAlphabets = new ArrayList<String>();
		AllAlphabets.clear();
		int stringLength = text.length();
		char[] myChars = new char[stringLength];
		// Walks every character and drops spaces, uppercasing the rest; for "Movie" both lists
		// receive M, O, V, I, E. AllWordsForAnimatoin later feeds the answer buttons in this
		// order.
		while (count < stringLength) {
			char chArray = text.charAt(count);
			// convert the whole text to character, including the space
			myChars[count] = text.charAt(count);
			// then checking if the character is not space
			if (chArray != ' ') {
				// convert the character to String and store it in the array
				// list
				String ch = Character.toString(Character
						.toUpperCase(chArray));
				AllWordsForAnimatoin.add(ch);
				AllAlphabets.add(ch);
			}
			count++;
		}
		// Free cells of the square, numbered 1 to 9. A cell is removed as soon as a word letter is
		// placed in it, and whatever remains afterwards gets a filler letter.
		ArrayList<Integer> ShuffleList = new ArrayList<Integer>();
		ShuffleList.add(1);
		ShuffleList.add(2);
		ShuffleList.add(3);
		ShuffleList.add(4);
		ShuffleList.add(5);
		ShuffleList.add(6);
		ShuffleList.add(7);
		ShuffleList.add(8);
		ShuffleList.add(9);
		Collections.shuffle(ShuffleList);
		
		ArrayList<Integer> nextbuttonNumber;
		// A random index into the shuffled list gives a random start cell; randInt includes both
		// ends, so the index is 0 to 8.
		int ran = randInt(0, ShuffleList.size() - 1);
		int now = ShuffleList.get(ran);
		Log.e("","First Time Select List2 random "+now);
		// btnNumber remembers the cell filled on the previous pass. It starts at 0 and cells are 1
		// to 9, so the first pass never stops early.
		int btnNumber = 0;
		for (int u = 0; u < AllAlphabets.size(); u++) {
			nextbuttonNumber = new ArrayList<Integer>();
			nextbuttonNumber.clear();
			// If the previous pass found no usable neighbour, now still equals the last filled
			// cell and the walk ends, leaving any remaining letters unplaced.
			if (btnNumber == now)
				break;
			nextbuttonNumber = getNextButton(now);
			Log.e("","In Loop Time "+now);
			btnNumber = now;
			// Each case handles one cell the same way. It writes letter u into that tile, removes
			// the cell from the free list and tags the tile u+1, so word tiles carry tags 1 to 5.
			// It then tries the cell's neighbours in random order. The first neighbour that is
			// still free and itself still has a free neighbour, as AvoidError checks, becomes the
			// next cell. For example, from cell 5 with shuffled neighbours 3, 9, and so on, cell 3
			// is taken if it is free and 2 or 6 is also free.
			switch (now) {
			case 1: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn1 = imageAll.get(0);
				btn1.setText(AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn1.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						break;
					}
				}
			}

				break;
			case 2: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn2 = imageAll.get(1);
				btn2.setText(AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn2.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						break;
					}
				}
			}
				break;
			case 3: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn3 = imageAll.get(2);
				btn3.setText(AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn3.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						break;
					}
				}
			}
				break;
			case 4: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn4 = imageAll.get(3);
				btn4.setText(AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn4.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						Log.e("","getting the next one "+nXT+" "+nextNofound);
						break;
					}
				}
			}
				break;
			case 5: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn5 = imageAll.get(4);
				btn5.setText(AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn5.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						break;
					}
				}
			}
				break;
			case 6: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn6 = imageAll.get(5);
				btn6.setText(AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn6.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						break;
					}
				}
			}
				break;

			case 7: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn7 = imageAll.get(6);
				btn7.setText(AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn7.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						break;
					}
				}
			}
				break;
			case 8: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn8 = imageAll.get(7);
				btn8.setText(AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn8.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						break;
					}
				}
			}
				break;
			case 9: {
				Collections.shuffle(nextbuttonNumber);
				CustomTextView btn9 = imageAll.get(8);
				btn9.setText(AllAlphabets.get(u).toString());
				Log.d("Value of list3", ""
						+ AllAlphabets.get(u).toString());
				int d = ShuffleList.indexOf(now);
				ShuffleList.remove(d);
				Log.e("", "Index to Delete " + d + "of " + now
						+ "Array is" + ShuffleList.toString());
				btn9.setTag(u+1);
				for (int a = 0; a < nextbuttonNumber.size(); a++) {
					int nXT = nextbuttonNumber.get(a);
					boolean nextNofound = ShuffleList.contains(nXT);
					boolean result=AvoidError(ShuffleList,nXT);
					Log.e("","getting the next one "+nXT+" "+nextNofound);
					if (nextNofound&&result) {
						Log.e("","setting new one"+nXT);
						now = nXT;
						break;
					}
				}
			}
				break;
			}

		}
	
		// Filler tiles get tags from 6 upward, so they never collide with the word tags 1 to 5 and
		// each tile counts once in a drag. For a fully placed five-letter word four cells remain,
		// and they receive tags 6 to 9.
		int newTag=5;
		for (int a : ShuffleList) {
			Random rn = new Random();
			newTag++;
			// Each filler letter is drawn at random from this string and uppercased, so a filler
			// can repeat a letter of the word.
			String getAplphabets = "abcdefghijklmnopqrstuvwxyz";
			String ch = Character.toString(getAplphabets.charAt(rn
					.nextInt(getAplphabets.length())));
			// Cell number a maps to tile index a-1.
			CustomTextView imageView = imageAll.get(a-1);
			imageView.setTag(newTag);
			imageView.setText(ch.toUpperCase());

		}
	}
// true when the given cell still has at least one free neighbour
public boolean AvoidError(ArrayList<Integer> shuffleList,int para){
	// Uses the same adjacency as getNextButton. It returns false for a cell whose neighbours have
	// all been used, and for any number outside 1 to 9, so the walk never steps into a cell with
	// no free neighbour. For example, once cells 2, 4 and 5 are gone, cell 1 returns false.
	boolean allow = false;
	switch(para){
	case 1:{
		if(shuffleList.contains(2)||shuffleList.contains(4)||shuffleList.contains(5)){
			allow=true;
		}
	}
	
		break;
	case 2:{
		if(shuffleList.contains(1)||shuffleList.contains(4)||shuffleList.contains(5)||shuffleList.contains(6)||shuffleList.contains(3)){
			allow=true;
		}
	}
		break;
	case 3:{
		if(shuffleList.contains(2)||shuffleList.contains(6)||shuffleList.contains(5)){
			allow=true;
		}
	}
		break;
	case 4:{
		if(shuffleList.contains(2)||shuffleList.contains(1)||shuffleList.contains(5)||shuffleList.contains(7)||shuffleList.contains(8)){
			allow=true;
		}
	}
		break;
	case 5:{
		if(shuffleList.contains(1)||shuffleList.contains(2)||shuffleList.contains(3)||shuffleList.contains(4)||shuffleList.contains(6)||shuffleList.contains(7)||shuffleList.contains(8)||shuffleList.contains(9)){
			allow=true;
		}
	}
		break;
	case 6:{
		if(shuffleList.contains(2)||shuffleList.contains(8)||shuffleList.contains(5)||shuffleList.contains(9)||shuffleList.contains(3)){
			allow=true;
		}
	}
		break;
	case 7:{
		if(shuffleList.contains(4)||shuffleList.contains(5)||shuffleList.contains(8)){
			allow=true;
		}
	}
		break;
	case 8:{
		if(shuffleList.contains(7)||shuffleList.contains(9)||shuffleList.contains(4)||shuffleList.contains(5)||shuffleList.contains(6)){
			allow=true;
		}
	}
		break;
	case 9:{
		if(shuffleList.contains(8)||shuffleList.contains(6)||shuffleList.contains(5)){
			allow=true;
		}
	}
		break;
	}
	return allow;
}
	// ///advance and save the game position
	public void commitGamePosition() {

		// Advances by one and commits at once under the key that intiVar reads back, so the
		// restarted activity sees the new position.
		Appdata.GamePoint = Appdata.GamePoint + 1;
		SharedPreferences prefs = getSharedPreferences(
				"com.example.puzzleword", MODE_PRIVATE);
		prefs.edit().putInt("GamePointThree", Appdata.GamePoint).commit();

	}

	/**
	 * Starting a new instance of this same activity and finishing the current one rebuilds the
	 * square from scratch; the new onCreate reads the committed position and so shows the next
	 * word.
	 */
	public void MoveToNextWord() {
		commitGamePosition();
		startActivity(new Intent(GamePlayFive.this, GamePlayFive.class));
		this.finish();
	}

	// //////////////Slide to click the all the buttons

	private void SlideTouch() {
		final LinearLayout table = (LinearLayout) findViewById(R.id.root);
		table.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// Layout can run many times; the flag records the rectangles only on the
						// first pass, once the tiles have on-screen positions.
						if (!hasCoordinatesPopulated) {
							for (int i = 0; i < idArray.length; i++) {
								View child = table.findViewById(idArray[i]);
								Rect rect = getRawCoordinatesRect(child);
								cells.put(child, rect);
							}
							hasCoordinatesPopulated = true;
						}
					}

					private Rect getRawCoordinatesRect(View child) {
						int[] coordinates = new int[2];
						// Screen coordinates are used so they match the raw touch coordinates read
						// in onTouch, however deeply the tile is nested inside the root layout.
						child.getLocationOnScreen(coordinates);

						Rect rect = new Rect();
						rect.left = coordinates[0];
						rect.top = coordinates[1];
						rect.right = rect.left + child.getWidth();
						rect.bottom = rect.top + child.getHeight();
						return rect;
					}
				});

		table.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Down and move events are hit-tested alike, so a tap and a drag across tiles
				// select in the same way.
				if (event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_MOVE) {
					int coordinateX = (int) event.getRawX();
					int coordinateY = (int) event.getRawY();

					for (Map.Entry<View, Rect> entry : cells.entrySet()) {
						View child = entry.getKey();
						Rect rect = entry.getValue();
						// Every tile under the finger is highlighted, but its letter is appended
						// only the first time its tag appears in this drag, so lingering on one
						// tile adds one letter.
						if (rect.contains(coordinateX, coordinateY)) {
							GradientDrawable bgShape = (GradientDrawable) child
									.getBackground();
							bgShape.setColor(Color.parseColor("#02bdc9"));
							((TextView) child).setTextColor(Color.WHITE);
							// The tag is parsed as an integer, so every tile needs a numeric tag;
							// combineWordsToSqaure gives word tiles 1 to 5 and fillers 6 upward.
							currentTag = Integer.parseInt(child.getTag()
									.toString());
							if (!indexAll.contains(currentTag)) {
								indexAll.add(currentTag);
								getTextAns = getTextAns
										+ ((TextView) child).getText()
												.toString();
								// A sixth letter empties the shown text, while indexAll keeps its
								// tags until the finger lifts.
								if (getTextAns.length() > 5)
									getTextAns = "";
								displaySelectedAns.setText(getTextAns);
							}
						}
					}

					// Returning true keeps the rest of the gesture coming to this listener.
					return true;
				} else {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (!indexAll.isEmpty()) {
							Log.e("indexValueAfterUp", " " + indexAll.size());
							// A win needs exactly five distinct tiles whose letters, in drag
							// order, equal the uppercased word; for "Movie" the drag must read
							// MOVIE.
							boolean gameWon = isComplete(indexAll);
							if (gameWon == true) {

								if (storedText.toUpperCase()
										.equals(getTextAns))
									Won();

							}
							// After any lift with a selection, the text, tile colours and display
							// are reset whether or not the word matched.
							getTextAns = "";
							for (int i = 0; i < idArray.length; i++) {
								GradientDrawable bgShape = (GradientDrawable) tiles[i]
										.getBackground();
								bgShape.setColor(Color.parseColor("#ffffff"));
								tiles[i].setTextColor(Color.BLACK);
								displaySelectedAns.setText("");
							}
						}
						// Cleared on every lift, so the next drag starts a new selection.
						indexAll.clear();
					}
					return false;
				}

			}
		});
	}

	/**
	 * Saves the current hint count under "Hints" and shows it on the hint button; it is called
	 * after every change to Appdata.Hints and when the screen opens.
	 */
	public void setHint() {

		SharedPreferences prefs = getSharedPreferences(
				"com.example.puzzleword", MODE_PRIVATE);
		prefs.edit().putInt("Hints", Appdata.Hints).commit();
		Hint.setText("Hints[" + String.valueOf(Appdata.Hints) + "]");

	}

	/**
	 * Checks only the number of distinct tiles, five; the caller compares the letters.
	 */
	public boolean isComplete(ArrayList<Integer> a) {
		if (a.size() == 5)
			return true;
		else
			return false;

	}

	// /Display the ToastMessages
	public void showToast(String MESSAGE) {
		// Shows a short toast through the application context.
		Toast.makeText(getApplicationContext(), MESSAGE, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onClick(View v) {
		// Only the hint button is registered with this listener.
		switch (v.getId()) {
		case R.id.playHint5:
			Hintstake();
			break;
		}
	}

	/**
	 * Both bounds are inclusive: nextInt(max - min + 1) yields 0 to max - min, which is then
	 * shifted by min, so randInt(0, 8) gives 0 to 8.
	 */
	public static int randInt(int min, int max) {
		Random rand = new Random();
		int randomNum = rand.nextInt((max - min) + 1) + min;
		return randomNum;
	}

	public void Hintstake() {
		// Each hint costs one from the shared count, saved at once, and reveals the letter at
		// hintValue in the matching answer button.
		if (Appdata.Hints > 0) {
			Appdata.Hints = Appdata.Hints - 1;
			setHint();
			Button btn = AnswerButtons.get(hintValue);

			ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			animation.setDuration(1000);
			// Index 4 is the fifth and last letter. The hint button is disabled, and once this
			// button's animation ends the position advances and the next word loads.
			if (hintValue == 4) {
				Hint.setClickable(false);
				animation
						.setAnimationListener(new Animation.AnimationListener() {
							public void onAnimationEnd(Animation a) {
								MoveToNextWord();
							}

							public void onAnimationRepeat(Animation a) {
							}

							public void onAnimationStart(Animation a) {
							}

						});
			}

			btn.setAnimation(animation);
			btn.setText(AllWordsForAnimatoin.get(hintValue).toString());
			// The loop body runs once and then breaks, so each hint advances hintValue by exactly
			// one; the inner loop styles the revealed button.
			while (hintValue < AnswerButtons.size()) {
				hintValue++;
				boolean exception = true;
				while (exception == true) {
					try {
						GradientDrawable bgShape = (GradientDrawable) btn
								.getBackground();
						bgShape.setColor(Color.parseColor("#e77670"));
						exception = false;
						btn.setTextColor(Color.WHITE);
						btn.setTypeface(typeface);
						btn.setTextSize(18.0f);
					} catch (Exception e) {
						exception = true;
						e.printStackTrace();
					}

				}
				break;
			}

		} else {
			// With no hints left, a dialog that cannot be cancelled is shown and nothing else
			// changes.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

			// Setting Dialog Title
			alertDialog.setTitle("Your Hint");

			// Setting Dialog Message
			alertDialog
					.setMessage(
							"No Hints..Get Free Hints by clicking on the 'Get Hints' Button")
					.setCancelable(false)
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});

			AlertDialog aa = alertDialog.create();
			aa.show();
		}
	}

	/**
	 * Gives each tile the won animation in place of its current one, then reveals every letter in
	 * the answer buttons on a fixed background.
	 */
	public void Won() {

		for (int i = 0; i < imageAll.size(); i++) {
			CustomTextView btn = imageAll.get(i);
			btn.clearAnimation();
			btn.setAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.won));
		}

		int ansPosition = 0;
		while (ansPosition < AnswerButtons.size()) {
			Button btn = AnswerButtons.get(ansPosition);
			ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			animation.setDuration(1000);
			// Only the fourth button's animation, index 3, carries the listener that advances the
			// position and loads the next word when it ends; the other buttons animate without
			// one.
			if (ansPosition == 3) {
				animation.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationEnd(Animation a) {
						MoveToNextWord();
					}

					public void onAnimationRepeat(Animation a) {
					}

					public void onAnimationStart(Animation a) {
					}

				});
			}
			btn.setAnimation(animation);
			// Reads one letter per answer button, so the word needs at least as many letters as
			// there are buttons.
			btn.setText(AllWordsForAnimatoin.get(ansPosition).toString());
			boolean exception = true;
			while (exception == true) {
				try {
					GradientDrawable bgShape = (GradientDrawable) btn
							.getBackground();
					bgShape.setColor(Color.parseColor("#00a9f5"));
					exception = false;
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface);
					btn.setTextSize(18.0f);
				} catch (Exception e) {
					exception = true;
					e.printStackTrace();
				}
			}
			ansPosition++;
		}

	}

	/**
	 * Joins the characters of the list in order; an empty list gives an empty string.
	 */
	String getStringRepresentation(ArrayList<Character> list) {
		StringBuilder builder = new StringBuilder(list.size());
		for (Character ch : list) {
			builder.append(ch);
		}
		return builder.toString();
	}

	// cells adjacent to the given cell of the 3x3 square
	public ArrayList<Integer> getNextButton(int buttonNumber) {
		ArrayList<Integer> nextbutton = new ArrayList<Integer>();
		nextbutton.clear();
		// Neighbours match cells numbered row by row, 1 2 3 / 4 5 6 / 7 8 9, with diagonals
		// counted, so corners get 3 neighbours, edge cells 5 and the centre 8.
		switch (buttonNumber) {
		case 1:
			nextbutton.add(2);
			nextbutton.add(4);
			nextbutton.add(5);

			break;
		case 2:
			nextbutton.add(1);
			nextbutton.add(4);
			nextbutton.add(5);
			nextbutton.add(6);
			nextbutton.add(3);
			break;
		case 3:
			nextbutton.add(5);
			nextbutton.add(6);
			nextbutton.add(2);
			break;
		case 4:
			nextbutton.add(1);
			nextbutton.add(2);
			nextbutton.add(5);
			nextbutton.add(7);
			nextbutton.add(8);
			break;
		case 5:
			nextbutton.add(1);
			nextbutton.add(2);
			nextbutton.add(3);
			nextbutton.add(4);
			nextbutton.add(6);
			nextbutton.add(7);
			nextbutton.add(8);
			nextbutton.add(9);
			break;
		case 6:
			nextbutton.add(8);
			nextbutton.add(2);
			nextbutton.add(5);
			nextbutton.add(9);
			nextbutton.add(3);
			break;
		case 7:
			nextbutton.add(4);
			nextbutton.add(8);
			nextbutton.add(5);
			break;
		case 8:
			nextbutton.add(7);
			nextbutton.add(9);
			nextbutton.add(4);
			nextbutton.add(5);
			nextbutton.add(6);
			break;
		case 9:
			nextbutton.add(8);
			nextbutton.add(6);
			nextbutton.add(5);
			break;
		}
		return nextbutton;
	}

	public void initWords(int GamePoint) {
		AllWords.clear();
		// The list is the play order, and GamePoint indexes into it. Mixed case does not matter,
		// since letters are uppercased for the tiles and for the win check.
		AllWords.add("Movie");
		AllWords.add("Dream");
		AllWords.add("Brave");
		AllWords.add("Brawl");
		AllWords.add("Chair");
		AllWords.add("Panic");
		AllWords.add("Pizza");
		AllWords.add("HAIRS");
		AllWords.add("Salad");
		AllWords.add("Satin");
		AllWords.add("agent");
		AllWords.add("Tough");
		AllWords.add("Polls");
		AllWords.add("NINJA");
		AllWords.add("JUICE");
		AllWords.add("FIRST");
		AllWords.add("FOUND");
		AllWords.add("CROSS");
		AllWords.add("DIARY");
		AllWords.add("Laser");
		AllWords.add("Paint");
		AllWords.add("Snake");
		AllWords.add("Teeth");
		AllWords.add("VALUE");
		AllWords.add("WOMAN");
		AllWords.add("YACHT");
		AllWords.add("SLAVE");
		AllWords.add("PROUD");
		AllWords.add("CHILD");
		AllWords.add("AUDIO");
		AllWords.add("BLOCK");
		AllWords.add("GUESS");
		AllWords.add("MUSIC");
		AllWords.add("STARE");
		AllWords.add("TRUcK");
		AllWords.add("SHARP");
		AllWords.add("RIVER");
		AllWords.add("QUOTE");
		AllWords.add("arrow");
		AllWords.add("beast");
		AllWords.add("camel");
		AllWords.add("enemy");
		AllWords.add("Bride");
		AllWords.add("TIGER");
		AllWords.add("BLEND");
		AllWords.add("abyss");
		AllWords.add("dense");
		AllWords.add("grind");
		AllWords.add("prima");
		AllWords.add("rural");
		AllWords.add("admit");
		AllWords.add("await");
		AllWords.add("force");
		AllWords.add("jelly");
		AllWords.add("login");
		AllWords.add("metal");
		AllWords.add("owner");
		AllWords.add("GROUP");
		AllWords.add("HOUND");
		AllWords.add("KNACK");
		AllWords.add("ENJOY");
		AllWords.add("LUCKY");
		AllWords.add("PARSE");
		AllWords.add("quack");
		AllWords.add("saver");
		AllWords.add("tamed");
		AllWords.add("wrote");
		AllWords.add("palms");
		AllWords.add("oasis");
		AllWords.add("mixup");
		Log.e("",""+AllWords.size());

		// Equality with the list size means every word has been played, so a message is shown and
		// the activity finishes instead of building a square.
		if (GamePoint == AllWords.size()) {
			Toast.makeText(
					this,
					"You have completed all Questions! Try another Puzzle, We will add more Question Soon",
					Toast.LENGTH_LONG).show();
			this.finish();
		} else
			combineWordsToSqaure(GamePoint);

	}

	/**
	 * Appends every character of word, spaces included, to charAns through a temporary list;
	 * charAns keeps its earlier contents.
	 */
	public void StringToChar(String word) {
		ArrayList<Character> list = new ArrayList<Character>();
		int i = 0;
		while (i < word.length()) {
			char y = word.charAt(i);
			list.add(y);
			i++;
		}
		int j = 0;

		while (j < list.size()) {
			charAns.add(list.get(j));
			j++;
		}
	}

	/**
	 * Concatenates the characters in list order; an empty list gives an empty string.
	 */
	public String CharToString(ArrayList<Character> arrayAns) {
		String arrementString = new String();
		for (char q : arrayAns) {
			arrementString = arrementString + q;
		}
		return arrementString;
	}

	/**
	 * Prints the text to standard output.
	 */
	public void outPut(String a) {
		System.out.println(a);
	}
}
