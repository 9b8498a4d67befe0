/*
 * Runs one round of a four-letter word puzzle: it scatters the letters of one word from a fixed
 * list over four tiles, and the player drags across the tiles to spell the word in order. onCreate
 * loads the fonts and views, reads the saved word position into Appdata.GamePoint, picks that
 * word, and installs the touch handling. A correct four-letter drag (Won) or the fourth hint both
 * end by saving GamePoint plus one and starting a fresh GamePlayFour, which then shows the next
 * word. Appdata.GamePoint and Appdata.Hints are shared static state, mirrored in the
 * "com.example.puzzleword" preferences.
 */
package tortenia.word.puzzlegame.play;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import java.util.Iterator;
import java.util.Map;

public class GamePlayFour extends Activity implements View.OnClickListener {

	/**
	 * Upper-case letters of the current word in their original order, spaces skipped; Hintstake
	 * and Won read them by index 0 to 3 to fill the answer buttons.
	 */
	ArrayList<String> AllWordsForAnimatoin;
	ArrayList<String> AllWords;
	private static final int[] idArray = { R.id.btnplay41, R.id.btnplay42,
			R.id.btnplay43, R.id.btnplay44 };

	/**
	 * Kept in idArray order and never shuffled; only the imageAll list is reordered, so both refer
	 * to the same four views.
	 */
	private TextView[] letterViews = new TextView[idArray.length];

	private static final int[] idArrayAns = { R.id.btnHint1, R.id.btnHint2,
			R.id.btnHint3, R.id.btnHint4 };
	/**
	 * Sized from idArray rather than idArrayAns; both hold four ids.
	 */
	private Button[] btnAns = new Button[idArray.length];

	int selectedIndex;
	TextView displaySelectedAns;
	/**
	 * Letters picked so far during the current drag, in touch order; cleared on every finger lift.
	 */
	ArrayList<Character> answers = new ArrayList<Character>();
	/**
	 * The current word exactly as listed; tile tags index into it, so a tag of 2 with "Love"
	 * yields 'V' after upper-casing.
	 */
	String storedText = "";
	protected boolean hasCoordinatesPopulated;
	/**
	 * Screen-space bounds of each letter tile, filled once after the first layout pass and used to
	 * hit-test raw touch points.
	 */
	protected Map<View, Rect> cells = new HashMap<View, Rect>();

	Button Hint;
	ArrayList<String> ShowingAns;
	ArrayList<CustomTextView> imageAll;
	ArrayList<Integer> indexAll;
	ArrayList<Button> AnswerButtons;
	Typeface tf, tf2;
	LinearLayout rootLayout;

	/**
	 * Count of hints revealed for this word; it starts at 0 in every new activity instance, so it
	 * resets when MoveToNextWord starts the next word.
	 */
	int hintValue=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play4_activity);

		AllWordsForAnimatoin = new ArrayList<String>();
		AllWordsForAnimatoin.clear();

		imageAll = new ArrayList<CustomTextView>();
		indexAll = new ArrayList<Integer>();

		ShowingAns = new ArrayList<String>();
		ShowingAns.clear();
		

		AnswerButtons = new ArrayList<Button>();
		AnswerButtons.clear();
		
		// intiVar must run before initWords because it reloads Appdata.GamePoint from preferences;
		// the saved value, not any earlier in-memory one, chooses the word.
		intiVar();
		initWords(Appdata.GamePoint);
		Log.d("GamePointVal: ", Appdata.GamePoint + "");
		SlideTouch();

	}

	private void intiVar() {
		// Custom Ui Font
		tf = Typeface.createFromAsset(getAssets(), "fonts/metroscript.ttf");
		tf2 = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");

		// TExt Buttons
		Hint = (Button) findViewById(R.id.Hint);
		Hint.setOnClickListener(this);

		for (int i = 0; i < idArray.length; i++) {
			letterViews[i] = (TextView) findViewById(idArray[i]);
			imageAll.add((CustomTextView) letterViews[i]);
		}

		for (int i = 0; i < idArrayAns.length; i++) {
			btnAns[i] = (Button) findViewById(idArrayAns[i]);
			AnswerButtons.add(btnAns[i]);
			// The buttons' backgrounds must be GradientDrawable shapes or this cast throws; the
			// touch handler and Won rely on the same assumption.
			GradientDrawable bgShape = (GradientDrawable) btnAns[i].getBackground();
			bgShape.setColor(Color.parseColor("#ff9b9b9a"));
		}

		displaySelectedAns = (TextView) findViewById(R.id.txtDisplay);
		displaySelectedAns.setText("");
		displaySelectedAns.setTextColor(Color.BLACK);
		displaySelectedAns.setTypeface(tf2);

		// GamePont
		animationLoad();
		// Restores the word position saved by commitGamePosition, defaulting to 0 (the first word)
		// on first launch.
		Appdata.GamePoint = getSharedPreferences("com.example.puzzleword",
				MODE_PRIVATE).getInt("GamePoint", 0);
		// Writes the in-memory hint count to preferences and shows it on the button; it does not
		// read Hints back.
		setHint();

	}

	private void animationLoad() {
		Animation rotation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.rotate);
		rotation.setAnimationListener(new Animation.AnimationListener() {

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

		// Grows each tile from zero to full size about its centre over 1000 ms; one Animation
		// instance is shared by all four tiles.
		ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		animation.setDuration(1000);

		for (int i = 0; i < idArray.length; i++) {
			letterViews[i].setAnimation(animation);

		}

	}

	/**
	 * Word length must not exceed the four tiles in imageAll, or get(i) throws; every listed word
	 * has four letters.
	 */
	public void combineWordsToSqaure(int position) {

		String setword;
		String word = AllWords.get(position);
		storedText = word;
		int length = word.length();
		char[] wordsInChar = new char[length];

		// Shuffling the list, then assigning letter i to list slot i, puts the letters on random
		// tiles while each tile's tag still holds the letter's index in the word.
		Collections.shuffle(imageAll);
		for (int i = 0; i < length; i++) {

			char ch = word.charAt(i);

			char UpperCase = Character.toUpperCase(ch);

			wordsInChar[i] = word.charAt(i);

			CustomTextView b = imageAll.get(i);

			b.setText(UpperCase + "");
			// The tag is the link back to storedText: the touch handler parses it to learn which
			// letter the tile shows.
			b.setTag(i);

		}// For ends
		ArrayList<String> sequenceOfPosition = new ArrayList<String>();

		sequenceOfPosition.clear();

		int lenghtOfWords = word.length();
		char[] sq = new char[lenghtOfWords];
		for (int i = 0; i < lenghtOfWords; i++) {
			char ch = word.charAt(i);
			sq[i] = word.charAt(i);

			if (ch != ' ') {

				setword = Character.toString(Character.toUpperCase(ch));

				// Appends rather than replaces; each activity instance calls this once, so the
				// list holds exactly this word's letters.
				AllWordsForAnimatoin.add(setword);

				sequenceOfPosition.add(setword);
			}
		}

	}

	/**
	 * Takes a zero-based index into the list below; an index at or past the end shows a completion
	 * toast and closes the activity instead of building a round.
	 */
	private void initWords(int position) {

		AllWords = new ArrayList<String>();
		AllWords.clear();

		AllWords.add("Love");
		AllWords.add("Hate");
		AllWords.add("Cars");
		AllWords.add("Game");
		AllWords.add("Room");
		
		AllWords.add("Aces");
		AllWords.add("Four");
		AllWords.add("Land");
		AllWords.add("Hope");

		
		AllWords.add("Helo");
		AllWords.add("Goal");

		AllWords.add("Bond");
		AllWords.add("Bird");
		AllWords.add("Soon");
		AllWords.add("Walk");
		
		AllWords.add("Land");
		AllWords.add("Star");
		AllWords.add("Team");
		AllWords.add("Plan");
		
		AllWords.add("Club");
		AllWords.add("Acid");
		AllWords.add("Navy");
		AllWords.add("Bulk");
		
		AllWords.add("Earn");
		AllWords.add("Idea");
		AllWords.add("Rate");
		AllWords.add("DATA");
		
		AllWords.add("Euro");
		AllWords.add("Tile");
		AllWords.add("Lite");
		AllWords.add("Tied");

		AllWords.add("Edit");
		AllWords.add("Tale");
		
		AllWords.add("Neat");
		AllWords.add("Rain");
		AllWords.add("Noir");
		AllWords.add("Iron");

		
		AllWords.add("Rate");
		AllWords.add("Roit");
		AllWords.add("Dine");
		AllWords.add("Daze");

		
		AllWords.add("Foot");
		AllWords.add("Beep");
		AllWords.add("Blip");
		AllWords.add("Glow");
		
		AllWords.add("ALAS");
		AllWords.add("JAIL");
		AllWords.add("Glit");
		AllWords.add("VIRL");


		AllWords.add("LYNX");
		AllWords.add("Roll");
		AllWords.add("Aero");
		AllWords.add("PEAK");

		AllWords.add("RAGE");
		AllWords.add("SIZE");
		AllWords.add("UGLY");
		AllWords.add("VIEW");
		
		AllWords.add("YEAH");
		AllWords.add("KICK");
		AllWords.add("COSY");
		AllWords.add("BING");
	
		AllWords.add("JOBS");
		AllWords.add("HUNT");
		AllWords.add("HAWK");
		AllWords.add("MONK");
		

		AllWords.add("QUIP");
		AllWords.add("SPAM");
		AllWords.add("TREK");
		AllWords.add("WISE");

		AllWords.add("LOGO");
		AllWords.add("WAVY");
		AllWords.add("CULT");
		AllWords.add("KIDS");
		
		AllWords.add("HOOD");
		AllWords.add("DUSK");
		AllWords.add("CHAW");
		AllWords.add("DISC");
		
		AllWords.add("FILM");
		AllWords.add("GLUE");

		AllWords.add("JADE");
		AllWords.add("LAGS");
		
		
		AllWords.add("MELT");
		AllWords.add("PAIR");
		AllWords.add("SALT");
		AllWords.add("TOOL");
		
		AllWords.add("Wire");
		AllWords.add("News");

		AllWords.add("dose");
		AllWords.add("SLIT");
		
		
		AllWords.add("LICE");
		AllWords.add("Blub");
		AllWords.add("lies");
		AllWords.add("SWAN");
		
		AllWords.add("WOLF");
		AllWords.add("Bids");


		AllWords.add("peak");
		AllWords.add("rail");
		AllWords.add("spat");
		AllWords.add("text");
		
		AllWords.add("volt");
		AllWords.add("yarn");
		AllWords.add("airy");
		AllWords.add("razz");
		
		
		
		
		AllWords.add("DYES");
		AllWords.add("zoon");
		AllWords.add("HACK");
		AllWords.add("RASH");
		
		AllWords.add("TONE");
		AllWords.add("WEEP");
		AllWords.add("KEEW");
		AllWords.add("HURL");
		
		AllWords.add("CENT");
		AllWords.add("BAGS");
		AllWords.add("CASK");
		AllWords.add("EGOS");

		AllWords.add("FELT");
		AllWords.add("NONE");
		AllWords.add("OWED");
		AllWords.add("TURD");
		
		
		AllWords.add("poco");
		AllWords.add("MOLD");
		AllWords.add("SHEW");
		AllWords.add("RUSE");

		
		AllWords.add("FRAP");
		AllWords.add("GRIT");
		AllWords.add("RACY");
		AllWords.add("DAMP");
		
		
		AllWords.add("HARK");
		AllWords.add("KEYS");
		AllWords.add("NOOK");
		AllWords.add("OUZO");
		
		AllWords.add("PERM");
		AllWords.add("POOF");
		AllWords.add("ROUP");
		AllWords.add("SIFT");
		
		AllWords.add("GOOD");
		AllWords.add("HEIR");
		AllWords.add("GLED");
		AllWords.add("SWUM");
		
		AllWords.add("TING");
		AllWords.add("WEEN");
		AllWords.add("STUB");
		AllWords.add("RUMS");
		
		AllWords.add("TACO");
		AllWords.add("WARD");
		AllWords.add("TALk");
		AllWords.add("USED");
		
		AllWords.add("THAT");
		AllWords.add("MANY");
		AllWords.add("ETCH");
		AllWords.add("JOCK");
		
		AllWords.add("LIFE");
		AllWords.add("AMMO");
		AllWords.add("SEEM");
		AllWords.add("kuzy");
		
		AllWords.add("WONT");
		AllWords.add("ZOIC");
		AllWords.add("floe");
		AllWords.add("Plow");
		
		AllWords.add("Flow");


		Log.e("WordsSizeList", AllWords.size() + "");
		// Example: with N words, GamePoint N-1 shows the last word, and after it is solved
		// GamePoint becomes N and the next launch ends here.
		if (position >= AllWords.size()) {
			Toast.makeText(
					this,
					"You have completed all Questions! Try another Puzzle, We will add more Question Soon",
					Toast.LENGTH_LONG).show();

			finish();

		} else {
			combineWordsToSqaure(position);
		}

	}

	/**
	 * Commits synchronously so the new activity started right after reads the incremented position
	 * in intiVar.
	 */
	public void commitGamePosition() {
		Appdata.GamePoint += 1;
		getSharedPreferences("com.example.puzzleword", MODE_PRIVATE).edit()
				.putInt("GamePoint", Appdata.GamePoint).commit();
	}

	/**
	 * Advances by replacing this activity with a new instance, which rebuilds every field,
	 * hintValue and the shuffle for the next word.
	 */
	public void MoveToNextWord() {

		commitGamePosition();
		Intent i = new Intent(this, GamePlayFour.class);
		startActivity(i);
		finish();
	}

	private void SlideTouch() {

		final LinearLayout table = (LinearLayout) this.findViewById(R.id.root);

		// Tile positions are only known after layout, so they are measured in the first
		// global-layout callback; the flag keeps later layout passes from measuring again.
		table.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						if (!hasCoordinatesPopulated) {
							for (int idArray_index = 0; idArray_index < idArray.length; idArray_index++) {
								View view = table.findViewById(idArray[idArray_index]);
								Rect rect = getRawCoordinatesRect(view);
								cells.put(view, rect);

							}
							hasCoordinatesPopulated = true;
						}
					}

					private Rect getRawCoordinatesRect(View view) {
						final int[] rawCoordinates = new int[2];
						// Uses on-screen coordinates so the rectangles can be compared directly
						// with MotionEvent raw X and Y, which are also screen-relative.
						view.getLocationOnScreen(rawCoordinates);
						final Rect rect = new Rect();
						rect.left = rawCoordinates[0];
						rect.top = rawCoordinates[1];
						rect.right = rect.left + view.getWidth();
						rect.bottom = rect.top + view.getHeight();

						return rect;
					}
				});

		table.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// DOWN and MOVE both hit-test, so one continuous drag can pick up several tiles in
				// the order the finger crosses them.
				if (event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_MOVE) {
					int x = (int) event.getRawX();
					int y = (int) event.getRawY();
					Iterator<Map.Entry<View, Rect>> it = cells.entrySet().iterator();

					while (it.hasNext()) {
						Map.Entry<View, Rect> pair = it.next();

						TextView cell = (TextView) pair.getKey();
						Rect rect = pair.getValue();

						if (rect.contains(x, y)) {
							GradientDrawable bgShape = (GradientDrawable) cell
									.getBackground();
							bgShape.setColor(Color.parseColor("#02bdc9"));
							cell.setTextColor(Color.WHITE);
							// The tag set in combineWordsToSqaure gives the letter index, e.g. a
							// tile tagged 0 for "Love" contributes 'L'.
							selectedIndex = Integer
									.parseInt(cell.getTag().toString());

							// A tile is counted only once per drag; passing back over it keeps its
							// highlight but adds no letter.
							if (!indexAll.contains(selectedIndex)) {
								indexAll.add(selectedIndex);

								answers.add(storedText.toUpperCase().charAt(
										selectedIndex));

								displaySelectedAns
										.setText(getStringRepresentation(answers));

							}

						}

					}
					// Returning true for DOWN makes the layout the touch target, so it keeps
					// receiving the later MOVE and UP events of the gesture.
					return true;
				}

				else if (event.getAction() == MotionEvent.ACTION_UP) {

					if (!indexAll.isEmpty()) {
						Log.e("indexValueAfterUp", " " + indexAll.toString());

						// Winning needs all four tiles and the exact order; for "Tile", dragging
						// L-I-T-E builds "LITE", which fails the comparison even though it uses
						// every tile.
						if(isComplete(indexAll)){
							
							if (storedText.toUpperCase().equals(
									displaySelectedAns.getText().toString())) {

								Won();
								Log.d("im here", "");

							}
						}

						// Tiles and the selection text are reset after any lift with a selection,
						// winning or not; Won's own animations run separately.
						for (int i = 0; i < idArray.length; i++) {
							GradientDrawable bgShape = (GradientDrawable) letterViews[i]
									.getBackground();
							bgShape.setColor(Color.parseColor("#ffffff"));
							letterViews[i].setTextColor(Color.BLACK);
							displaySelectedAns.setText("");
						}
					}
					// Clearing these lets the next drag start fresh and makes previously used
					// tiles selectable again.
					indexAll.clear();
					ShowingAns.clear();
					answers.clear();
					return false;
				} else
					return false;

			
			}
		});

	}

	/**
	 * Called after every change to Appdata.Hints so the stored count and the button label stay
	 * equal to the in-memory value.
	 */
	public void setHint() {

		getSharedPreferences("com.example.puzzleword", MODE_PRIVATE).edit()
				.putInt("Hints", Appdata.Hints).commit();
		Hint.setText("Hints[" + String.valueOf(Appdata.Hints) + "]");
	}

	/**
	 * Checks only that four distinct tiles were touched; the order is checked by the caller.
	 */
	public boolean isComplete(ArrayList<Integer> arraylistid) {

		if (arraylistid.size() == 4)
			return true;
		else
			return false;
	}

	public void showToast(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Hint:

			Hintstake();

			break;

		default:
			break;
		}

	}

	/**
	 * Each hint spends one stored hint and reveals the next letter in word order on the next
	 * answer button, e.g. the first hint for "Love" shows 'L' on the first button.
	 */
	public void Hintstake() {

		if (Appdata.Hints > 0) {

			
			Appdata.Hints--;
			setHint();
			
			Button b=AnswerButtons.get(hintValue);

			// Animation code
			ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
					1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);

			animation.setDuration(1000);

			// The fourth hint reveals the whole word, so the button is disabled and the round
			// advances when this last animation ends, saving progress as if solved.
			if(hintValue==3){
				Hint.setClickable(false);
				
				animation.setAnimationListener(	new Animation.AnimationListener() {
				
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

			b.setAnimation(animation);

			// Indexes by hintValue before incrementing it, so hints reveal positions 0, 1, 2, 3 in
			// turn.
			b.setText(AllWordsForAnimatoin.get(hintValue) + "");
			hintValue++;

					boolean boolVar = true;

					// When no exception is thrown the body runs once and the flag ends the loop.
					while (boolVar) {
						try {

							GradientDrawable bgShape = (GradientDrawable) b
									.getBackground();
							bgShape.setColor(Color.parseColor("#e77670"));
							b.setTextColor(Color.WHITE);
							b.setTypeface(tf2);
							b.setTextSize(18.0f);

							boolVar = false;

						} catch (Exception e) {
							e.printStackTrace();
						}

					}

			

		} else {
			// With no hints left nothing changes; the dialog only informs and closes on Ok.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Your Hint");
			alert.setMessage(
					"No Hints..Get Free Hints by clicking on the 'Get Hints' Button")
					.setCancelable(false)

					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialogInterface, int i) {
									dialogInterface.cancel();
								}
							});

			alert.create().show();

		}

	}

	/**
	 * Plays the win animation on all tiles and reveals every letter on the answer buttons; only
	 * the fourth button's animation (i == 3) triggers MoveToNextWord, so the round advances once,
	 * after that animation ends.
	 */
	public void Won() {

		for (int j = 0; j < imageAll.size(); j++) {

			CustomTextView c = imageAll.get(j);
			c.clearAnimation();
			c.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.won));

		}// for Loop of Custom Image

		for (int i = 0; i < AnswerButtons.size(); i++) {

			Button b = AnswerButtons.get(i);
		

			ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
					1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);

			animation.setDuration(1000);

			if(i==3){
			animation.setAnimationListener(	new Animation.AnimationListener() {
				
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

			b.setAnimation(animation);

			// Letters come from AllWordsForAnimatoin by position, so buttons already filled by
			// hints are simply rewritten with the same letter.
			b.setText(AllWordsForAnimatoin.get(i) + "");

			boolean boolVar = true;

			while (boolVar) {

				try {

					GradientDrawable bgShape = (GradientDrawable) b
							.getBackground();
					bgShape.setColor(Color.parseColor("#00a9f5"));
					b.setTextColor(Color.WHITE);
					b.setTypeface(tf2);
					b.setTextSize(18.0f);

					boolVar = false;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}// While loop

		}// For ends

	} // won

	/**
	 * Joins the picked characters in order, e.g. ['L','O'] gives "LO"; an empty list gives an
	 * empty string.
	 */
	String getStringRepresentation(ArrayList<Character> list) {
		StringBuilder builder = new StringBuilder(list.size());
		for (Character ch : list) {
			builder.append(ch);
		}
		return (builder.toString());
	}

}
