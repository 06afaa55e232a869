/*
 * Runs an input method whose main keyboard is a grid of image buttons rather than drawn
 * KeyboardView keys, and which also offers an AI rewrite panel, an emoji popup, voice input and
 * shortcuts to the app's screens. onCreateInputView inflates the layout and gives the letter,
 * number and symbol panels one shared height. It then binds each button's drawable and click
 * handler in applyRes and builds the AI prompt list. onClick turns a button's numeric tag into
 * text committed through addtextkb, or toggles checkshift, switches panels or resizes them. A
 * second path, onKey with handleCharacter, handleBackspace and the composing buffer mComposing,
 * serves KeyboardView and hardware keys and feeds the spell checker. onStartInputView rebuilds the
 * whole view on every start, so every field filled by init and applyRes is replaced each time.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotix.largekeyboard.bigkeyskeyboard.R;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.PremiumActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SpeakTranslatorActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.SplashActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.activities.UserPermissionsRequestActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.adapters.AiPromptsAdapter;
import com.evvotix.largekeyboard.bigkeyskeyboard.ads.AdsManager;
import com.evvotix.largekeyboard.bigkeyskeyboard.api.AiTextResponse;
import com.evvotix.largekeyboard.bigkeyskeyboard.api.ApiResponse;
import com.evvotix.largekeyboard.bigkeyskeyboard.api.RetrofitClientPronunciationTranslation;
import com.evvotix.largekeyboard.bigkeyskeyboard.app.MyApplication;
import com.evvotix.largekeyboard.bigkeyskeyboard.dictionary.DictionaryActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.firebaseNotification.SharedPreferenceData;
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteViewModel;
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.ThemeShapeName;
import com.evvotix.largekeyboard.bigkeyskeyboard.theme.activity.ThemeActivity;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Constants;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.ExFunsKt;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.Preferences;
import com.evvotix.largekeyboard.bigkeyskeyboard.utils.SharedPref;
import com.facebook.shimmer.ShimmerFrameLayout;

import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the KeyboardView action listener, the spell-checker session listener and the
 * click listener of every image button, so all three event routes arrive at this one instance and
 * share its fields.
 */
public class BigButtonKeyboardIme extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, SpellCheckerSession.SpellCheckerSessionListener, View.OnClickListener {

    static final boolean PROCESS_HARD_KEYS = true;

    /**
     * Handler bound to the looper of the thread that creates the service; runnable reposts itself
     * on it every 5000 ms and is removed from it when the input view is hidden or a recognition
     * result arrives.
     */
    public Handler handler = new Handler();
    /**
     * Image buttons found by tag in init; applyRes sets their drawables and routes their clicks to
     * onClick, which tells them apart only by the parsed tag, not by these fields.
     */
    ImageView ivRetry, ivCross, ivAiLock, ivAi, btnQ, btnE, btnT, btnU, btnO, btnW, btnR, btnY, btnI, btnP, btnA, btnD, btnG, btnJ, btnL, btnS, btnF, btnH, btnK,
            btnIncreaseKb, btnZ, btnC, btnB, btnM, btnDecreaseKb, btnX, btnV, btnN, btnDot, btnDel, btn123, btnShift, btnSpace, btnComma, btnDone, btn0, btn1, btn2;
    ImageView btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnDotNumber, btnCommaNumber, btnapostrophe, btnQMark, btnExclamation, btnDoubleQuote, btnPlus, btnMinus, btnColon;
    ImageView btnAtRate, btnUnderscore, btnOpenSBracket, btnCloseSBracket, btnHash, btnPAge, btnAnd, btnAsterisk, btnSemiColon, btnFSlash, btnDelNumber, btnABC;
    ImageView btn1By2, btnSpaceNumber, btnDoneNumber, btnNegation, btnCurleyDash, btnStraightLine, btnFilledDegree, btnSquareRoot, btnPie, btnDivide, btnMultiply, btnReverseP, btnTriangle, btnDollar, btnPound, btnEuro;
    ImageView btnEqual, btnOpenCurleyBracket, btnCloseCurleyBracket, btnYuan, btnCent, btnTopBracket, btnDegree, btnBackSlash, btnCopyRight, btnTrademark, btnTM, btnCbyO, btnOpenBigBracket, btnCloseBigBracket, btnSmallerThan, btnGreaterThan,
            btnDelNumberSecond, btnABCSecond, btn2by2, btnSpaceNumberSecond, btnDoneNumberSecond;

    private static int keyboardCount = 0;

    ImageView speakTranslate, dictionary, mic, Emoji_Keyboard, select_theme;
    ConstraintLayout constraintLayoutOne, constraintLayoutRec, constraintLayoutGenWait;

    TextView tvApiResult, tvAplay, tvPaidDet;

    RecyclerView recyclerViewAi;

    /**
     * Text waiting to be committed: onClick and the apply button assign it, addtextkb commits it
     * and resets it to an empty string.
     */
    String addtext = "";
    /**
     * Height in pixels given alike to the letter panel, both number panels and the AI result
     * panel; it changes in steps of 20 and is saved through sharedPref after each change.
     */
    int keyboard_size = 0;

    LinearLayout layout_category, ll_qwerty, ll_result_api;
    /**
     * Size level stored under the key keyboardSize, default 120; onCreateInputView turns it into a
     * count of 20-pixel steps, and the resize keys move it by 5 with a floor of 30.
     */
    int progressSize;
    int position;
    /**
     * Drawable name prefixes; applyRes appends the 1-based position of a button in its list and a
     * shape suffix, so the third qwerty button with small circles resolves to
     * qwerty_3_small_circle.
     */
    String mDrawableQwerty = "qwerty_";
    String mDrawableNumber = "number_";
    String mDrawableNumberShift = "number_shift_";
    /**
     * Animation started on the clicked view at the end of every onClick.
     */
    Animation myAnim;

    /**
     * Prompt that the retry button resends; it starts as Reply with id 10 and is replaced only
     * when the prompt callback actually sends a request.
     */
    ApiResponse lastPrompt = new ApiResponse(10, "Reply", false);

    /**
     * Text of the last successful AI reply, committed into the field by the apply button.
     */
    String responseAi = "";
    Preferences preferences;

    /**
     * Uppercase state of the image keyboard, read from the capital-keyboard preference when the
     * view is built and flipped by the shift button; it is separate from mInputView's shift and
     * from mCapsLock.
     */
    boolean checkshift = false;
    /**
     * Click sound and vibration switches, loaded from preferences each time the input view is
     * built; playSound and vibrateKey do nothing while they are false.
     */
    boolean soundCheck = false;
    boolean vibrationCheck = false;
    private static final int NOT_A_LENGTH = -1;
    /**
     * True from the moment a Retrofit call is enqueued until its response or failure callback
     * runs; while true, the close button keeps the AI panels open.
     */
    boolean apiCallProcessing = false;


    /**
     * Button lists whose order is the drawable numbering: index i uses drawable number i + 1, so
     * reordering the adds in applyRes changes which picture every key shows.
     */
    private ArrayList<ImageView> qwertyImages;
    private ArrayList<ImageView> numberImages;
    private ArrayList<ImageView> numberShiftImages;
    /**
     * Emoji popup; a new one is built on every press of the emoji button.
     */
    private EmojiconsPopup popupWindow;
    /**
     * Click-sound pool, released and recreated with each input view; soundId refers to the sample
     * loaded into the current pool.
     */
    SoundPool sp;
    /**
     * KeyboardView layouts built from XML in onInitializeInterface and swapped on mInputView by
     * handleShift, onKey and onStartInputView.
     */
    private MyLatinKeyboard mQwertyKeyboard, mSymbolsKeyboard, mSymbolsShiftedKeyboard;
    /**
     * Layout chosen in onStartInput from the editor's input class, reset to qwerty in
     * onFinishInput and applied in onStartInputView.
     */
    private MyLatinKeyboard mCurKeyboard;
    private LatinKeyboardView mInputView;
    private CandidateView mCandidateView;
    private CompletionInfo[] mCompletions;
    /**
     * Characters typed through the KeyboardView path but not yet committed; shown in the editor as
     * composing text while prediction is on, and emptied on commit, on cursor moves away from it
     * and at each input start.
     */
    private StringBuilder mComposing = new StringBuilder();
    /**
     * Prediction is on for ordinary text fields; completions are used only for auto-complete
     * fields in fullscreen mode. Both are recomputed in onStartInput.
     */
    private boolean mPredictionOn;
    private boolean mCompletionOn;
    /**
     * Width recorded at the last width check, so onInitializeInterface recreates the keyboards
     * only after the width changes.
     */
    private int mLastDisplayWidth;
    /**
     * Caps-lock state and the time of the previous shift, used by checkToggleCapsLock to detect
     * two shifts within 800 ms.
     */
    private boolean mCapsLock;
    private long mLastShiftTime;
    /**
     * Meta-key state carried between key events through MetaKeyKeyListener.
     */
    private long mMetaState;
    LinearLayout ll_numbers, ll_numbers_second;
    int soundId;
    private FrameLayout ad_container;
    private FrameLayout mainFrame;
    FrameLayout adFrame;

    SharedPref sharedPref;

    /**
     * Latest suggestions handed to setSuggestions; pickSuggestionManually replaces the composing
     * word with the entry at the chosen index.
     */
    private List<String> mSuggestions;
    private InputMethodManager mInputMethodManager;
    /**
     * Characters read from the word_separators string resource; isWordSeparator tests a key code
     * against them.
     */
    private String mWordSeparators;
    /**
     * Spell-checker session opened in onCreate; its sentence results arrive in
     * onGetSentenceSuggestions.
     */
    private SpellCheckerSession mScs;
    /**
     * Key shape: Circle, Pentagon or Hexagon select those drawable sets, and any other value draws
     * the square set. init sets it from preferences or from the chosen wallpaper.
     */
    String shapeType = "";
    View popupView;

    /**
     * Resolved through Koin only when the Lazy is first read.
     */
    private Lazy<RemoteViewModel> remoteViewModel = KoinJavaComponent.inject(RemoteViewModel.class);

    /**
     * Returns the default display's height in pixels from its metrics; it bounds keyboard_size in
     * onCreateInputView and in the enlarge key.
     */
    private static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    /**
     * Root layout used as the emoji popup's anchor and height source.
     */
    RelativeLayout mainLayout;

    /**
     * Recognizer and its intent, both recreated by prepareVoice; the mic button and runnable start
     * listening with them.
     */
    private Intent mSpeechRecognizerIntent;
    public SpeechRecognizer mSpeechRecognizer;

    ShimmerFrameLayout shimmerFrameLayout;

    // Hides the banner inside the listed apps, otherwise loads it
    private void controlAd() {
        // Uses the package name of the app that owns the focused field: a listed package hides the
        // banner, any other non-empty name goes through loadBanner, and an empty name leaves
        // adFrame as it was.
        String packageName = getCurrentInputEditorInfo().packageName;
        if (!packageName.isEmpty()) {
            switch (packageName) {
                case "com.google.android.apps.mapslite":
                case "com.google.android.apps.docs.editors.docs":
                case "com.google.android.apps.googleassistant":
                case "com.google.android.apps.searchlite":
                case "com.google.android.apps.subscriptions.red":
                case "com.google.android.apps.classroom":
                case "com.google.android.apps.docs":
                case "com.google.android.apps.maps":
                case "com.google.android.apps.navlite":
                case "com.google.android.apps.nbu.files":
                case "com.google.android.apps.dynamite":
                case "com.google.android.apps.meetings":
                case "com.google.android.apps.photos":
                case "com.google.android.apps.youtube.kids":
                case "com.google.android.apps.youtube.music":
                case "com.google.android.apps.youtube.creator":
                case "com.google.android.apps.magazines":
                case "com.google.android.calendar":
                case "com.google.android.gm":
                case "com.chrome.dev":
                case "com.chrome.beta":
                case "com.google.android.youtube":
                case "com.android.chrome":
                case "com.google.android.street":
                case "com.google.android.googlequicksearchbox":
                case "com.google.android.talk":
                case "com.google.android.music":
                case "com.google.android.play.games":
                case "com.google.android.gms.maps":
                case "com.google.earth":
                case "com.evvotix.largekeyboard.bigkeyskeyboard":
                case "com.android.vending":
                    adFrame.setVisibility(View.GONE);
                    break;
                default:
                    loadBanner();
                    break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("TAG123", "onCreate: keyboard");
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mWordSeparators = getResources().getString(R.string.word_separators);
        // The session is opened once per service lifetime; with no locale given and the last
        // argument true it follows the user's spell-checker language settings, and results come
        // back to this service's listener methods.
        TextServicesManager tsm = (TextServicesManager) getSystemService(TEXT_SERVICES_MANAGER_SERVICE);
        mScs = tsm.newSpellCheckerSession(null, null, this, true);
    }

    @Override
    public void onInitializeInterface() {
        // When the keyboards already exist they are rebuilt only if getMaxWidth differs from the
        // width stored at the previous such check; the very first call builds them without
        // recording a width.
        if (mQwertyKeyboard != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == mLastDisplayWidth) return;
            mLastDisplayWidth = displayWidth;
        }
        mQwertyKeyboard = new MyLatinKeyboard(this, R.xml.qwerty_new_keyboard);
        mSymbolsKeyboard = new MyLatinKeyboard(this, R.xml.symbols_new);
        mSymbolsShiftedKeyboard = new MyLatinKeyboard(this, R.xml.symbols_shift_new);
    }

    @Override
    public View onCreateInputView() {
        Log.e("TAG123", "onCreate: onCreateInputView");

        // Inflated with no parent; the returned root becomes the input view and is thrown away on
        // the next onStartInputView, which calls this method again.
        RelativeLayout mFirstLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.input, null);

        mInputView = mFirstLayout.findViewById(R.id.keyboard123);
        mainFrame = mFirstLayout.findViewById(R.id.mainFrame);
        ad_container = mFirstLayout.findViewById(R.id.ad_container);
        adFrame = mFirstLayout.findViewById(R.id.adFrame);
        shimmerFrameLayout = mFirstLayout.findViewById(R.id.shimmerViewContainer);

        // The KeyboardView inside the layout reports its key actions to onKey, onText and the
        // swipe methods of this service.
        mInputView.setOnKeyboardActionListener(this);
        mInputView.setPreviewEnabled(true);
        setLatinKeyboard(mQwertyKeyboard);
        sharedPref = new SharedPref(this);
        // The input view is rebuilt on every start, so the pool of the previous one is released.
        if (sp != null) sp.release();
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        // The saved level and the saved pixel height are combined below: the height is first
        // brought down to at most 240sdp, then grown by 20 pixels per level step.
        progressSize = SharedPreferenceData.Companion.getInt(this, "keyboardSize", 120);
        keyboard_size = sharedPref.getKeyboardsize();
        // Subtracts 20 at least once and stops at the first value not above 240sdp. Example with a
        // stored 900 and 240sdp worth 630 pixels: 14 steps give 620.
        while (true) {
            keyboard_size -= 20;

            if (keyboard_size <= getResources().getDimension(com.intuit.sdp.R.dimen._240sdp)) {
                break;
            }
        }

        // Runs once per 5 levels from 30 up to progressSize, adding 20 each pass, so level 120
        // allows 18 passes (360 pixels) and level 30 none; it stops early once the height reaches
        // the screen height minus 120sdp. Continuing the example: 620 + 360 = 980.
        for (int i = 30; i < progressSize; i = i + 5) {

            if (keyboard_size >= getScreenHeight(BigButtonKeyboardIme.this) - getResources().getDimension(com.intuit.sdp.R.dimen._120sdp))
                break;
            keyboard_size += 20;

            // Saved inside the loop, so when the loop does not run or breaks on its first pass,
            // the stored size stays the earlier value rather than the reduced one from the loop
            // above.
            sharedPref.setKeyboardsize(keyboard_size);
        }


        // Final cap keeps at least 180sdp of screen above the panels; with a 2000-pixel screen and
        // 180sdp worth 470 pixels, any height above 1530 becomes 1530 and is saved.
        if (keyboard_size > getScreenHeight(BigButtonKeyboardIme.this) - getResources().getDimension(com.intuit.sdp.R.dimen._180sdp)) {
            keyboard_size = (int) (getScreenHeight(BigButtonKeyboardIme.this) - getResources().getDimension(com.intuit.sdp.R.dimen._180sdp));
            sharedPref.setKeyboardsize(keyboard_size);
        }

        // The lowest level overrides everything computed above with a fixed 200sdp height.
        if (progressSize == 30) {
            keyboard_size = (int) getResources().getDimension(com.intuit.sdp.R.dimen._200sdp);
            sharedPref.setKeyboardsize(keyboard_size);
        }

        init(mFirstLayout);

        Preferences.Companion.initPrefs(this);
        preferences = Preferences.Companion.getPrefsInstance();
        // Free users have a counted number of AI openings; at zero the AI icon is swapped for a
        // lock and the hint asks for a subscription, while paid users get the plain hint.
        int remainingCall = preferences.getProCounterMood();

        if (!preferences.isPurchased()) {
            Log.d("TAG123", "counter p tries" + remainingCall);

            if (remainingCall <= 0) {
                ivAiLock.setVisibility(View.VISIBLE);
                ivAi.setVisibility(View.GONE);
                tvPaidDet.setText("Unlock ai chat keyboard with subscription");
                Log.d("TAG123", "Paid Start top ");
            } else {
                ivAiLock.setVisibility(View.GONE);
                ivAi.setVisibility(View.VISIBLE);
                tvPaidDet.setText("Ask chat ai any thing (" + remainingCall + " tries remaining)");
            }
        } else {
            ivAiLock.setVisibility(View.GONE);
            ivAi.setVisibility(View.VISIBLE);
            tvPaidDet.setText("Ask chat ai any thing");
            Log.d("TAG123", "Premium user top ");
        }

        // Each entry pairs the id sent to the API with its label. The adapter shows them in this
        // order, with Reply first, matching the default in lastPrompt.
        List<ApiResponse> aiList = new ArrayList<>();
        aiList.add(new ApiResponse(10, "Reply", false));
        aiList.add(new ApiResponse(8, "Paraphrase", false));
        aiList.add(new ApiResponse(9, "Summarize", false));
        aiList.add( new ApiResponse(7, "Expand", false));
        aiList.add( new ApiResponse(1, "Happy Tone", false));
        aiList.add(new ApiResponse(2, "Sad Tone", false));
        aiList.add(new ApiResponse(3, "Friendly Tone", false));
        aiList.add(new ApiResponse(4, "Romantic Tone", false));
        aiList.add(new ApiResponse(5, "Angry Tone", false));
        aiList.add(new ApiResponse(6, "Professional Tone", false));

        // Runs when a prompt chip is tapped, with the chip's adapter position; it reads the
        // field's text and sends the chosen prompt id with it.
        AiPromptsAdapter aiAdapter = new AiPromptsAdapter(this, aiList, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                Log.d("TAG123","counter");

                InputConnection ic = getCurrentInputConnection();
                String inputText;

                if (ic != null) {
                    // Up to 1000 characters on each side of the cursor, without styles, are
                    // joined, so a longer field is sent only in part.
                    CharSequence textBeforeCursor = ic.getTextBeforeCursor(1000, 0);
                    CharSequence textAfterCursor = ic.getTextAfterCursor(1000, 0);
                    inputText = textBeforeCursor.toString() + textAfterCursor.toString();
                    Log.d("InputText", "Text from input connection: " + inputText);



                    // Empty text gets a toast and no request.
                    if(inputText.equals("")) {
                        Toast.makeText(BigButtonKeyboardIme.this, "Please enter some text", Toast.LENGTH_SHORT).show();
                    } else {
                        // Prompt id 10 (Reply) accepts any non-empty text; every other prompt
                        // needs at least two whitespace-separated words. Example: "hello" is sent
                        // for Reply but gets "Please enter more text" for Summarize. Only a prompt
                        // that was sent is stored in lastPrompt for the retry button.
                        if (aiList.get(position).getId() == 10) {
                            callRetrofit(aiList.get(position).getId(), inputText);
                            lastPrompt = aiList.get(position);
                        } else {
                            int wordCount = inputText.trim().split("\\s+").length;
                            if (wordCount >= 2) {
                                callRetrofit(aiList.get(position).getId(), inputText);
                                lastPrompt = aiList.get(position);
                            } else {
                                Toast.makeText(BigButtonKeyboardIme.this, "Please enter more text", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    Log.e("TAG", "onCreateInputView: " + aiList.get(position));
                } else {
                    Toast.makeText(BigButtonKeyboardIme.this, "Please enter some text", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        });

        recyclerViewAi.setAdapter(aiAdapter);

        // Horizontal layout so the prompt chips scroll sideways in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerViewAi.setLayoutManager(layoutManager);

        // All four panels share one height, so switching between them keeps the keyboard the same
        // size.
        setHeightABC(keyboard_size);
        setHeight123(keyboard_size);
        setHeight123_2(keyboard_size);
        setHeightResultApi(keyboard_size);
        applyRes();
        // Letters are shown first; the number panels and the AI result panel appear only through
        // their buttons or a reply.
        ll_qwerty.setVisibility(View.VISIBLE);
        ll_numbers.setVisibility(View.GONE);
        ll_numbers_second.setVisibility(View.GONE);

        myAnim = AnimationUtils.loadAnimation(BigButtonKeyboardIme.this, R.anim.milkshake);
        // Shift, sound and vibration switches are reread from preferences on every rebuild, so a
        // shift toggled with the -1 key is replaced by the stored value the next time input
        // starts.
        checkshift = SharedPreferenceData.Companion.getBoolean(this, Constants.Companion.getCapitalKeyboard(), false);

        soundCheck = SharedPreferenceData.Companion.getBoolean(this, Constants.Companion.getSoundKeyboard(), false);
        vibrationCheck = SharedPreferenceData.Companion.getBoolean(this, Constants.Companion.getVibrationKeyboard(), false);
        // The click sample is loaded into the pool created above; soundId identifies it for
        // playSound.
        soundId = sp.load(this, R.raw.clicksound, 1);

        return mFirstLayout;

    }

    /**
     * Enqueues one AI request for the prompt id and text, hiding the previous result and showing
     * the waiting panel; the outcome is handled by the callbacks below.
     */
    private void callRetrofit(Integer promptId, String inputText) {
        // Stored in the call field, which holds only the latest request.
        call = RetrofitClientPronunciationTranslation.INSTANCE.getAiFeaturesService().aiResponse(promptId, inputText);

        tvApiResult.setVisibility(View.GONE);
        constraintLayoutGenWait.setVisibility(View.VISIBLE);

        // Set before enqueue so the close button stays blocked for the whole request.
        apiCallProcessing = true;
        // Retrofit on Android delivers these callbacks on the main thread, which lets them change
        // the views directly.
        call.enqueue(new Callback<AiTextResponse>() {
            @Override
            public void onResponse(Call<AiTextResponse> call, Response<AiTextResponse> response) {
                // A 2xx reply with a body replaces the letter panel with the result panel and
                // keeps the text for the apply button; a null body is only logged.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ll_qwerty.setVisibility(View.GONE);
                        constraintLayoutGenWait.setVisibility(View.GONE);
                        ll_result_api.setVisibility(View.VISIBLE);
                        tvApiResult.setVisibility(View.VISIBLE);
                        responseAi = response.body().getText();
                        tvApiResult.setText(response.body().getText());
                        Log.e("TAG123", "Success: " + response.body().getText());
                    } else {
                        Log.e("TAG123", "Success: Response body is null");
                    }
                } else {
                    Toast.makeText(BigButtonKeyboardIme.this, "No response found", Toast.LENGTH_SHORT).show();
                    Log.e("TAG123", "Failed: " + response.errorBody().toString());
                }

                // Every reply ends the wait and shows the result text, as a failure does.
                constraintLayoutGenWait.setVisibility(View.GONE);
                tvApiResult.setVisibility(View.VISIBLE);
                apiCallProcessing = false;
            }

            @Override
            public void onFailure(Call<AiTextResponse> call, Throwable t) {
                apiCallProcessing = false;
                constraintLayoutGenWait.setVisibility(View.GONE);
                tvApiResult.setVisibility(View.VISIBLE);
                Log.e("TAG123", "Failed due to: " + t.getMessage(), t);
                Toast.makeText(BigButtonKeyboardIme.this, "No response found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Latest AI request; reassigned by each callRetrofit.
     */
    private Call<AiTextResponse> call;

    /**
     * Opens app screens by number: 1 speak translator, 2 themes, 3 dictionary, 4 permission
     * request, 5 premium; other numbers start nothing. When MyApplication reports the app is not
     * in the foreground, the splash screen starts instead and receives the number as the
     * activityAddress extra.
     */
    public void sendIntent(int activityAddress) {

        if (!MyApplication.Companion.isFourgrounded()) {
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            // A service has no activity task of its own, so every launch from here carries
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("activityAddress", activityAddress);
            startActivity(intent);
        } else {
            Intent intent = null;
            switch (activityAddress) {
                case 1:
                    intent = new Intent(BigButtonKeyboardIme.this, SpeakTranslatorActivity.class);
                    intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(BigButtonKeyboardIme.this, ThemeActivity.class);
                    intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(BigButtonKeyboardIme.this, DictionaryActivity.class);
                    intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(BigButtonKeyboardIme.this, UserPermissionsRequestActivity.class);
                    intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 5:
                    intent = new Intent(BigButtonKeyboardIme.this, PremiumActivity.class);
                    intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Builds a fresh popup on each call and shows it over the bottom of mainLayout; its callbacks
     * commit emoji and delete through the same paths as typed keys.
     */
    public void showEmoticons() {
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.emoji_listview_layout, null);

        popupWindow = new EmojiconsPopup(popupView, BigButtonKeyboardIme.this);


        if (layoutInflater != null) {

            popupWindow.setSizeForSoftKeyboard();
            // After the library's own sizing, the popup is set to full width and to mainLayout's
            // current height so it covers the keyboard area.
            popupWindow.setSize(FrameLayout.LayoutParams.MATCH_PARENT, mainLayout.getHeight());
            popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);

            popupWindow.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {

                @Override
                public void onKeyboardOpen(int keyBoardHeight) {

                    Log.d("keyBOARDHEIGHT", "" + keyBoardHeight);
                }

                @Override
                public void onKeyboardClose() {

                    // When the library reports the soft keyboard closed, the popup is dismissed if
                    // it is still up.
                    if (popupWindow.isShowing())
                        popupWindow.dismiss();
                }
            });

            popupWindow.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {

                @Override
                public void onEmojiconClicked(Emojicon emojicon) {

                    // Each emoji goes through mComposing and is committed at once, which empties
                    // the buffer again.
                    mComposing.append(emojicon.getEmoji());
                    commitTyped(getCurrentInputConnection());
                }
            });

            popupWindow.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {

                @Override
                public void onEmojiconBackspaceClicked(View v) {

                    KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                    // Deletes through handleBackspace, the same path as the backspace keys.
                    handleBackspace();
                }
            });
        }
    }

    /**
     * Disables the toolbar buttons and the AI opener for 1500 ms, so a second tap within that time
     * has no effect; the delayed task re-enables all six views.
     */
    void disableClick() {
        speakTranslate.setEnabled(false);
        dictionary.setEnabled(false);
        Emoji_Keyboard.setEnabled(false);
        mic.setEnabled(false);
        select_theme.setEnabled(false);
        constraintLayoutOne.setEnabled(false);
        // Handler on the calling thread's looper; the callers are click listeners running on the
        // main thread.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            speakTranslate.setEnabled(true);
            dictionary.setEnabled(true);
            Emoji_Keyboard.setEnabled(true);
            mic.setEnabled(true);
            select_theme.setEnabled(true);
            constraintLayoutOne.setEnabled(true);
        }, 1500);
    }

    /**
     * Paid users get no banner; otherwise it shows only when the isBannerAd preference is true
     * (default false), and AdsManager receives adFrame and the shimmer view to fill.
     */
    void loadBanner() {
        if (!Preferences.Companion.getPrefsInstance().isPurchased()) {
            boolean booleanValue = ExFunsKt.getMyPreferences(this).getBoolean("isBannerAd", false);
            if (booleanValue) {
                adFrame.setVisibility(View.VISIBLE);
                AdsManager.INSTANCE.loadBannerNew(BigButtonKeyboardIme.this, adFrame, shimmerFrameLayout);

            } else {
                adFrame.setVisibility(View.GONE);
            }
        } else {
            adFrame.setVisibility(View.GONE);
        }
    }

    /**
     * The AI row is shown unless the isAiFeature preference is false; it defaults to shown.
     */
    void isAIFeature() {
        boolean aiFeatureEnabled = ExFunsKt.getMyPreferences(this).getBoolean("isAiFeature", true);
        if (aiFeatureEnabled) {
            ll_ai_main.setVisibility(View.VISIBLE);
        } else {
            ll_ai_main.setVisibility(View.GONE);
        }
    }

    LinearLayout ll_ai_main;

    /**
     * Looks up the views of the freshly inflated layout, applies the theme, wires the toolbar and
     * AI listeners and finds each key button by tag; it must run before applyRes, which reads the
     * button fields.
     */
    void init(RelativeLayout mFirstLayout) {
        layout_category = mFirstLayout.findViewById(R.id.layout_category);
        speakTranslate = layout_category.findViewById(R.id.speakTranslate);
        dictionary = layout_category.findViewById(R.id.dictionary);
        Emoji_Keyboard = layout_category.findViewById(R.id.smiley);
        mic = layout_category.findViewById(R.id.mic);
        select_theme = layout_category.findViewById(R.id.theme);
        constraintLayoutOne = mFirstLayout.findViewById(R.id.conLayoutOne);
        constraintLayoutRec = mFirstLayout.findViewById(R.id.conLayoutRec);
        constraintLayoutGenWait = mFirstLayout.findViewById(R.id.conWait);
        tvApiResult = mFirstLayout.findViewById(R.id.tvApiResult);
        tvAplay = mFirstLayout.findViewById(R.id.tvAplay);
        ivRetry = mFirstLayout.findViewById(R.id.ivRetry);
        ivAiLock = mFirstLayout.findViewById(R.id.ivAiLock);
        ivAi = mFirstLayout.findViewById(R.id.ivAi);
        tvPaidDet = mFirstLayout.findViewById(R.id.tvPaidTextDes);
        ivCross = mFirstLayout.findViewById(R.id.ivCross);
        recyclerViewAi = mFirstLayout.findViewById(R.id.rvPrompts);
        ll_qwerty = mFirstLayout.findViewById(R.id.ll_qwerty);
        ll_result_api = mFirstLayout.findViewById(R.id.ll_result_api);
        ll_ai_main = mFirstLayout.findViewById(R.id.layout_ai);
        mainLayout = mFirstLayout.findViewById(R.id.mainLayout);

        ll_numbers = mFirstLayout.findViewById(R.id.ll_numbers);
        ll_numbers_second = mFirstLayout.findViewById(R.id.ll_numbers_second);
        // Theme preferences: a wallpaper flag, key shape (default Square), wallpaper name and
        // solid color (default Gray).
        boolean isShowWallpaper = ExFunsKt.getMyPreferences(getApplicationContext()).getBoolean("show_wallpaper", false);
        shapeType = ExFunsKt.getMyPreferences(getApplicationContext()).getString("shape", ThemeShapeName.Square.name());
        String selectedWallpaper = ExFunsKt.getMyPreferences(getApplicationContext()).getString("wallpaper_name", "");
        int selectedColor = ExFunsKt.getMyPreferences(getApplicationContext()).getInt("color", ContextCompat.getColor(this, R.color.Gray));

        // A wallpaper overrides the stored shape with the one paired to that wallpaper and tints
        // the toolbar with its paired color; mainLayout keeps its layout background in this
        // branch.
        if (isShowWallpaper) {
            shapeType = getWallpaperKeyShapes(selectedWallpaper);
            String selectedColorHex = getColor(selectedWallpaper);
            // An exception stops the remaining background calls and is ignored, leaving the later
            // panels with their layout backgrounds.
            try {
                ll_qwerty.setBackgroundResource(getWallpaper(selectedWallpaper));
                ll_numbers.setBackgroundResource(getWallpaper(selectedWallpaper));
                ll_numbers_second.setBackgroundResource(getWallpaper(selectedWallpaper));
                layout_category.setBackgroundColor(Color.parseColor(selectedColorHex));
            } catch (Exception e) {

            }
        } else {
            // Without a wallpaper, every panel, the root and the toolbar get the one stored color.
            try {
                mainLayout.setBackgroundColor(selectedColor);
                ll_qwerty.setBackgroundColor(selectedColor);
                ll_numbers.setBackgroundColor(selectedColor);
                ll_numbers_second.setBackgroundColor(selectedColor);
                layout_category.setBackgroundColor(selectedColor);
            } catch (Exception e) {

            }
        }

        // Opens the prompt row. A free user with tries left spends one try per opening, not per
        // request; with none left the premium screen opens instead and the row stays closed.
        constraintLayoutOne.setOnClickListener(v -> {

            int remainingCall = preferences.getProCounterMood();

            if (!preferences.isPurchased()) {
                Log.d("TAG123", "counter p tries" + remainingCall);
                if (remainingCall <= 0) {
                    sendIntent(5);
                    disableClick();
                } else {
                    preferences.setProCounterMood(remainingCall - 1);
                    constraintLayoutOne.setVisibility(View.GONE);
                    constraintLayoutRec.setVisibility(View.VISIBLE);
                }
            } else {
                constraintLayoutOne.setVisibility(View.GONE);
                constraintLayoutRec.setVisibility(View.VISIBLE);
            }
            disableClick();
        });

        ivCross.setOnClickListener(v -> {
            // While a request is pending the panels stay as they are and a toast asks the user to
            // wait.
            if (!apiCallProcessing) {
                constraintLayoutOne.setVisibility(View.VISIBLE);
                constraintLayoutRec.setVisibility(View.GONE);
                ll_qwerty.setVisibility(View.VISIBLE);
                ll_result_api.setVisibility(View.GONE);

                // Relabels the AI opener, since opening it may have used the last free try.
                int remainingCall = preferences.getProCounterMood();

                if (!preferences.isPurchased()) {
                    Log.d("TAG123", "counter p tries" + remainingCall);

                    if (remainingCall <= 0) {
                        ivAiLock.setVisibility(View.VISIBLE);
                        ivAi.setVisibility(View.GONE);
                        tvPaidDet.setText("Unlock ai chat keyboard with subscription");
                        Log.d("TAG123", "Paid Start top ");
                    } else {
                        ivAiLock.setVisibility(View.GONE);
                        ivAi.setVisibility(View.VISIBLE);
                        tvPaidDet.setText("Ask chat ai any thing (" + remainingCall + " tries remaining)");
                    }
                } else {
                    ivAiLock.setVisibility(View.GONE);
                    ivAi.setVisibility(View.VISIBLE);
                    tvPaidDet.setText("Ask chat ai any thing");
                    Log.d("TAG123", "Premium user top ");
                }
            } else {
                Toast.makeText(this, "Please wait for a while", Toast.LENGTH_SHORT).show();
            }
            disableClick();
        });

        // Commits the last reply at the cursor through addtextkb; before any reply has arrived it
        // commits an empty string.
        tvAplay.setOnClickListener(v -> {
            Log.e("TAG123", "aplay on text  " + responseAi);
            addtext = responseAi;
            addtextkb(addtext);
            disableClick();
        });

        // Resends lastPrompt with the current field text; it checks neither emptiness nor word
        // count and does not spend a try.
        ivRetry.setOnClickListener(v -> {
            InputConnection ic = getCurrentInputConnection();
            String inputText;

            if (ic != null) {
                CharSequence textBeforeCursor = ic.getTextBeforeCursor(1000, 0);
                CharSequence textAfterCursor = ic.getTextAfterCursor(1000, 0);
                inputText = textBeforeCursor.toString() + textAfterCursor.toString();
                Log.d("InputText", "Text from input connection: " + inputText);
                callRetrofit(lastPrompt.getId(), inputText);
                Log.e("TAG123", "retry: " + lastPrompt.getId());
            } else {
                Toast.makeText(this, "Please enter some text", Toast.LENGTH_SHORT).show();
            }
            disableClick();
        });

        speakTranslate.setOnClickListener(v -> {
            sendIntent(1);
            disableClick();
        });
        dictionary.setOnClickListener(v -> {
            sendIntent(3);
            disableClick();
        });

        Emoji_Keyboard.setOnClickListener(v -> {
            // Any uncommitted composing text is discarded, not committed, before the popup opens.
            mComposing.delete(0, mComposing.length());
            showEmoticons();
            disableClick();
        });

        mic.setOnClickListener(v -> {

            // Without the permission the permission screen opens; with it a new recognizer is
            // built and listening starts at once.
            if (ExFunsKt.checkPermission(this)) {
                prepareVoice();
                mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                disableClick();
            } else {
                sendIntent(4);
            }
        });

        select_theme.setOnClickListener(v -> {
            sendIntent(2);
            disableClick();
        });

        // Each key is found by a string tag that onClick parses as its switch code. Letter tags
        // equal the character code of the lowercase letter, as onClick shows: 113 commits q or Q.
        btnQ = mFirstLayout.findViewWithTag("113");
        btnE = mFirstLayout.findViewWithTag("101");
        btnT = mFirstLayout.findViewWithTag("116");
        btnU = mFirstLayout.findViewWithTag("117");
        btnO = mFirstLayout.findViewWithTag("111");

        btnW = mFirstLayout.findViewWithTag("119");
        btnR = mFirstLayout.findViewWithTag("114");
        btnY = mFirstLayout.findViewWithTag("121");
        btnI = mFirstLayout.findViewWithTag("105");
        btnP = mFirstLayout.findViewWithTag("112");

        btnA = mFirstLayout.findViewWithTag("97");
        btnD = mFirstLayout.findViewWithTag("100");
        btnG = mFirstLayout.findViewWithTag("103");
        btnJ = mFirstLayout.findViewWithTag("106");
        btnL = mFirstLayout.findViewWithTag("108");
        btnS = mFirstLayout.findViewWithTag("115");

        btnF = mFirstLayout.findViewWithTag("102");
        btnH = mFirstLayout.findViewWithTag("104");
        btnK = mFirstLayout.findViewWithTag("107");
        // 8613 and 8615 are the enlarge and shrink keys handled in onClick; they sit in the qwerty
        // list, so they take qwerty drawables.
        btnIncreaseKb = mFirstLayout.findViewWithTag("8613");
        btnZ = mFirstLayout.findViewWithTag("122");

        btnC = mFirstLayout.findViewWithTag("99");
        btnB = mFirstLayout.findViewWithTag("98");
        btnM = mFirstLayout.findViewWithTag("109");
        btnDecreaseKb = mFirstLayout.findViewWithTag("8615");
        btnX = mFirstLayout.findViewWithTag("120");

        btnV = mFirstLayout.findViewWithTag("118");
        btnN = mFirstLayout.findViewWithTag("110");
        btnDot = mFirstLayout.findViewWithTag("46");
        // Negative tags are control keys: -5, -51 and -511 are the backspaces of the three panels,
        // -2, -21, -11, -211 and -111 switch panels, and -1 is shift.
        btnDel = mFirstLayout.findViewWithTag("-5");

        btn123 = mFirstLayout.findViewWithTag("-2");
        btnShift = mFirstLayout.findViewWithTag("-1");
        btnSpace = mFirstLayout.findViewWithTag("32");
        btnComma = mFirstLayout.findViewWithTag("44");
        btnDone = mFirstLayout.findViewWithTag("10");

        btn0 = mFirstLayout.findViewWithTag("48");
        btn1 = mFirstLayout.findViewWithTag("49");
        btn2 = mFirstLayout.findViewWithTag("50");
        btn3 = mFirstLayout.findViewWithTag("51");
        btn4 = mFirstLayout.findViewWithTag("52");
        btn5 = mFirstLayout.findViewWithTag("53");
        btn6 = mFirstLayout.findViewWithTag("54");
        btn7 = mFirstLayout.findViewWithTag("55");
        btn8 = mFirstLayout.findViewWithTag("56");
        btn9 = mFirstLayout.findViewWithTag("57");
        // Keys repeated on another panel get a digit appended to keep tags distinct: 461 and 441
        // commit the same dot and comma as 46 and 44.
        btnDotNumber = mFirstLayout.findViewWithTag("461");
        btnCommaNumber = mFirstLayout.findViewWithTag("441");

        btnapostrophe = mFirstLayout.findViewWithTag("39");
        btnQMark = mFirstLayout.findViewWithTag("63");
        btnExclamation = mFirstLayout.findViewWithTag("33");
        btnDoubleQuote = mFirstLayout.findViewWithTag("34");
        btnPlus = mFirstLayout.findViewWithTag("43");
        btnMinus = mFirstLayout.findViewWithTag("45");
        btnColon = mFirstLayout.findViewWithTag("58");

        btnAtRate = mFirstLayout.findViewWithTag("64");
        btnUnderscore = mFirstLayout.findViewWithTag("95");
        btnOpenSBracket = mFirstLayout.findViewWithTag("40");
        btnCloseSBracket = mFirstLayout.findViewWithTag("41");
        btnHash = mFirstLayout.findViewWithTag("35");

        btnPAge = mFirstLayout.findViewWithTag("37");
        btnAnd = mFirstLayout.findViewWithTag("38");
        btnAsterisk = mFirstLayout.findViewWithTag("42");
        btnSemiColon = mFirstLayout.findViewWithTag("59");
        btnFSlash = mFirstLayout.findViewWithTag("47");

        btnDelNumber = mFirstLayout.findViewWithTag("-51");
        btnABC = mFirstLayout.findViewWithTag("-21");
        btn1By2 = mFirstLayout.findViewWithTag("-11");
        btnSpaceNumber = mFirstLayout.findViewWithTag("321");
        btnDoneNumber = mFirstLayout.findViewWithTag("1011");

        btnNegation = mFirstLayout.findViewWithTag("126");
        btnCurleyDash = mFirstLayout.findViewWithTag("96");
        btnStraightLine = mFirstLayout.findViewWithTag("124");
        btnFilledDegree = mFirstLayout.findViewWithTag("8226");
        btnSquareRoot = mFirstLayout.findViewWithTag("8730");

        btnPie = mFirstLayout.findViewWithTag("960");
        btnDivide = mFirstLayout.findViewWithTag("10135");
        btnMultiply = mFirstLayout.findViewWithTag("10006");
        btnReverseP = mFirstLayout.findViewWithTag("961");
        btnTriangle = mFirstLayout.findViewWithTag("8704");

        btnDollar = mFirstLayout.findViewWithTag("36");
        btnPound = mFirstLayout.findViewWithTag("163");
        btnEuro = mFirstLayout.findViewWithTag("8364");
        btnEqual = mFirstLayout.findViewWithTag("61");
        btnOpenCurleyBracket = mFirstLayout.findViewWithTag("123");

        btnCloseCurleyBracket = mFirstLayout.findViewWithTag("125");
        btnYuan = mFirstLayout.findViewWithTag("165");
        btnCent = mFirstLayout.findViewWithTag("162");
        btnTopBracket = mFirstLayout.findViewWithTag("94");
        btnDegree = mFirstLayout.findViewWithTag("176");

        btnBackSlash = mFirstLayout.findViewWithTag("92");
        btnCopyRight = mFirstLayout.findViewWithTag("169");
        btnTrademark = mFirstLayout.findViewWithTag("174");
        btnTM = mFirstLayout.findViewWithTag("8482");
        btnCbyO = mFirstLayout.findViewWithTag("8453");

        btnOpenBigBracket = mFirstLayout.findViewWithTag("91");
        btnCloseBigBracket = mFirstLayout.findViewWithTag("93");
        btnSmallerThan = mFirstLayout.findViewWithTag("60");
        btnGreaterThan = mFirstLayout.findViewWithTag("62");
        btnDelNumberSecond = mFirstLayout.findViewWithTag("-511");

        btnABCSecond = mFirstLayout.findViewWithTag("-211");
        btn2by2 = mFirstLayout.findViewWithTag("-111");
        btnSpaceNumberSecond = mFirstLayout.findViewWithTag("3211");
        btnDoneNumberSecond = mFirstLayout.findViewWithTag("10111");
    }

    /**
     * Collects the buttons of each panel in drawable order, then sets each button's image by name
     * for the current shape and shift state and registers this service as its click listener.
     */
    void applyRes() {

        qwertyImages = new ArrayList<>();
        qwertyImages.add(btnQ);
        qwertyImages.add(btnE);
        qwertyImages.add(btnT);
        qwertyImages.add(btnU);
        qwertyImages.add(btnO);

        qwertyImages.add(btnW);
        qwertyImages.add(btnR);
        qwertyImages.add(btnY);
        qwertyImages.add(btnI);
        qwertyImages.add(btnP);

        qwertyImages.add(btnA);
        qwertyImages.add(btnD);
        qwertyImages.add(btnG);
        qwertyImages.add(btnJ);
        qwertyImages.add(btnL);
        qwertyImages.add(btnS);

        qwertyImages.add(btnF);
        qwertyImages.add(btnH);
        qwertyImages.add(btnK);
        qwertyImages.add(btnIncreaseKb);
        qwertyImages.add(btnZ);

        qwertyImages.add(btnC);
        qwertyImages.add(btnB);
        qwertyImages.add(btnM);
        qwertyImages.add(btnDecreaseKb);
        qwertyImages.add(btnX);

        qwertyImages.add(btnV);
        qwertyImages.add(btnN);
        qwertyImages.add(btnDot);
        qwertyImages.add(btnDel);

        qwertyImages.add(btn123);
        qwertyImages.add(btnShift);
        qwertyImages.add(btnSpace);
        qwertyImages.add(btnComma);
        qwertyImages.add(btnDone);

        // Suffix rule for letters: shift on uses the bare shape suffix (_circle, _pentagon,
        // _hexagon, or none for square), shift off adds _small. Example: btnA is 11th, so without
        // shift in Hexagon it gets qwerty_11_small_hexagon.
        if (shapeType.equals("Circle")) {
            if (checkshift) {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    // getIdentifier returns 0 when no drawable of that name exists in the package.
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_circle", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                    qwertyImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
                }
            } else {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_small_circle", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                    qwertyImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
                }
            }
        } else if (shapeType.equals("Pentagon")) {
            if (checkshift) {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_pentagon", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                    qwertyImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
                }
            } else {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_small_pentagon", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                    qwertyImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
                }
            }
        } else if (shapeType.equals("Hexagon")) {
            if (checkshift) {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_hexagon", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                    qwertyImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
                }
            } else {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_small_hexagon", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                    qwertyImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
                }
            }
        } else {
            if (checkshift) {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1), "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                    qwertyImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
                }
            } else {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_small", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                    qwertyImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
                }
            }
        }


        // Number and symbol panels have one drawable set per shape and no shift variants, so
        // checkshift does not affect them.
        numberImages = new ArrayList<>();
        numberImages.add(btn1);
        numberImages.add(btn2);
        numberImages.add(btn3);
        numberImages.add(btn4);
        numberImages.add(btn5);

        numberImages.add(btn6);
        numberImages.add(btn7);
        numberImages.add(btn8);
        numberImages.add(btn9);
        numberImages.add(btn0);

        numberImages.add(btnDotNumber);
        numberImages.add(btnCommaNumber);
        numberImages.add(btnapostrophe);
        numberImages.add(btnQMark);
        numberImages.add(btnExclamation);

        numberImages.add(btnDoubleQuote);
        numberImages.add(btnPlus);
        numberImages.add(btnMinus);
        numberImages.add(btnColon);
        numberImages.add(btnAtRate);

        numberImages.add(btnUnderscore);
        numberImages.add(btnOpenSBracket);
        numberImages.add(btnCloseSBracket);
        numberImages.add(btnHash);
        numberImages.add(btnPAge);

        numberImages.add(btnAnd);
        numberImages.add(btnAsterisk);
        numberImages.add(btnSemiColon);
        numberImages.add(btnFSlash);
        numberImages.add(btnDelNumber);

        numberImages.add(btnABC);
        numberImages.add(btn1By2);
        numberImages.add(btnSpaceNumber);
        numberImages.add(btnDoneNumber);

        if (shapeType.equals("Circle")) {
            for (int i = 0; i < numberImages.size(); i++) {
                int resId = getResources().getIdentifier(mDrawableNumber + (i + 1) + "_circle", "drawable", getPackageName());
                numberImages.get(i).setImageResource(resId);
                numberImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
            }
        } else if (shapeType.equals("Pentagon")) {
            for (int i = 0; i < numberImages.size(); i++) {
                int resId = getResources().getIdentifier(mDrawableNumber + (i + 1) + "_pentagon", "drawable", getPackageName());
                numberImages.get(i).setImageResource(resId);
                numberImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
            }
        } else if (shapeType.equals("Hexagon")) {
            for (int i = 0; i < numberImages.size(); i++) {
                int resId = getResources().getIdentifier(mDrawableNumber + (i + 1) + "_hexagon", "drawable", getPackageName());
                numberImages.get(i).setImageResource(resId);
                numberImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
            }
        } else {
            for (int i = 0; i < numberImages.size(); i++) {
                int resId = getResources().getIdentifier(mDrawableNumber + (i + 1), "drawable", getPackageName());
                numberImages.get(i).setImageResource(resId);
                numberImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
            }
        }

        // Second symbol panel, same scheme with the number_shift_ prefix: btnNegation is first and
        // gets number_shift_1 plus the shape suffix.
        numberShiftImages = new ArrayList<>();
        numberShiftImages.add(btnNegation);
        numberShiftImages.add(btnCurleyDash);
        numberShiftImages.add(btnStraightLine);
        numberShiftImages.add(btnFilledDegree);
        numberShiftImages.add(btnSquareRoot);

        numberShiftImages.add(btnPie);
        numberShiftImages.add(btnDivide);
        numberShiftImages.add(btnMultiply);
        numberShiftImages.add(btnReverseP);
        numberShiftImages.add(btnTriangle);

        numberShiftImages.add(btnDollar);
        numberShiftImages.add(btnPound);
        numberShiftImages.add(btnEuro);
        numberShiftImages.add(btnEqual);
        numberShiftImages.add(btnOpenCurleyBracket);

        numberShiftImages.add(btnCloseCurleyBracket);
        numberShiftImages.add(btnYuan);
        numberShiftImages.add(btnCent);
        numberShiftImages.add(btnTopBracket);
        numberShiftImages.add(btnDegree);

        numberShiftImages.add(btnBackSlash);
        numberShiftImages.add(btnCopyRight);
        numberShiftImages.add(btnTrademark);
        numberShiftImages.add(btnTM);
        numberShiftImages.add(btnCbyO);

        numberShiftImages.add(btnOpenBigBracket);
        numberShiftImages.add(btnCloseBigBracket);
        numberShiftImages.add(btnSmallerThan);
        numberShiftImages.add(btnGreaterThan);
        numberShiftImages.add(btnDelNumberSecond);

        numberShiftImages.add(btnABCSecond);
        numberShiftImages.add(btn2by2);
        numberShiftImages.add(btnSpaceNumberSecond);
        numberShiftImages.add(btnDoneNumberSecond);

        if (shapeType.equals("Circle")) {
            for (int i = 0; i < numberShiftImages.size(); i++) {
                int resId = getResources().getIdentifier(mDrawableNumberShift + (i + 1) + "_circle", "drawable", getPackageName());
                numberShiftImages.get(i).setImageResource(resId);
                numberShiftImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
            }
        } else if (shapeType.equals("Pentagon")) {
            for (int i = 0; i < numberShiftImages.size(); i++) {
                int resId = getResources().getIdentifier(mDrawableNumberShift + (i + 1) + "_pentagon", "drawable", getPackageName());
                numberShiftImages.get(i).setImageResource(resId);
                numberShiftImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
            }
        } else if (shapeType.equals("Hexagon")) {
            for (int i = 0; i < numberShiftImages.size(); i++) {
                int resId = getResources().getIdentifier(mDrawableNumberShift + (i + 1) + "_hexagon", "drawable", getPackageName());
                numberShiftImages.get(i).setImageResource(resId);
                numberShiftImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
            }
        } else {
            for (int i = 0; i < numberShiftImages.size(); i++) {
                int resId = getResources().getIdentifier(mDrawableNumberShift + (i + 1), "drawable", getPackageName());
                numberShiftImages.get(i).setImageResource(resId);
                numberShiftImages.get(i).setOnClickListener(BigButtonKeyboardIme.this);
            }
        }
    }

    /**
     * Writes the height into the panel's existing layout params and sets them back so the change
     * is laid out.
     */
    void setHeightABC(int height) {
        ViewGroup.LayoutParams layoutParams = ll_qwerty.getLayoutParams();
        layoutParams.height = height;
        ll_qwerty.setLayoutParams(layoutParams);
    }

    void setHeightResultApi(int height) {
        ViewGroup.LayoutParams layoutParams = ll_result_api.getLayoutParams();
        layoutParams.height = height;
        ll_result_api.setLayoutParams(layoutParams);
    }

    void setHeight123(int height) {
        ViewGroup.LayoutParams layoutParams = ll_numbers.getLayoutParams();
        layoutParams.height = height;
        ll_numbers.setLayoutParams(layoutParams);
    }

    void setHeight123_2(int height) {
        ViewGroup.LayoutParams layoutParams = ll_numbers_second.getLayoutParams();
        layoutParams.height = height;
        ll_numbers_second.setLayoutParams(layoutParams);
    }

    /**
     * Plays the click sample once at full volume when sound is enabled.
     */
    void playSound() {
        if (soundCheck) {
            sp.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    /**
     * Vibrates for 70 ms when enabled, through VibrationEffect on API 26 and above and the older
     * duration call below it.
     */
    void vibrateKey() {
        if (vibrationCheck) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(70);
            }
        }
    }

    /**
     * Single click handler for every image key. It branches on the view's tag parsed as an int to
     * commit text, move between panels or resize, then redraws the letter images for the current
     * checkshift and plays the key animation.
     */
    @Override
    public void onClick(View view) {
        // Tags must be integer strings; Integer.parseInt throws NumberFormatException on any other
        // tag.
        int id = Integer.parseInt(view.getTag().toString());
        switch (id) {
            case 113:
                // checkshift picks the case and is not cleared after a letter, so shift stays on
                // until the shift key is pressed again.
                if (checkshift) {
                    addtext = "Q";
                } else {
                    addtext = "q";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 101:
                if (checkshift) {
                    addtext = "E";
                } else {
                    addtext = "e";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 116:
                if (checkshift) {
                    addtext = "T";
                } else {
                    addtext = "t";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 117:
                if (checkshift) {
                    addtext = "U";
                } else {
                    addtext = "u";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 111:
                if (checkshift) {
                    addtext = "O";
                } else {
                    addtext = "o";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 119:
                if (checkshift) {
                    addtext = "W";
                } else {
                    addtext = "w";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 114:
                if (checkshift) {
                    addtext = "R";
                } else {
                    addtext = "r";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 121:
                if (checkshift) {
                    addtext = "Y";
                } else {
                    addtext = "y";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 105:
                if (checkshift) {
                    addtext = "I";
                } else {
                    addtext = "i";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 112:
                if (checkshift) {
                    addtext = "P";
                } else {
                    addtext = "p";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 97:
                if (checkshift) {
                    addtext = "A";
                } else {
                    addtext = "a";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 100:
                if (checkshift) {
                    addtext = "D";
                } else {
                    addtext = "d";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 103:
                if (checkshift) {
                    addtext = "G";
                } else {
                    addtext = "g";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 106:
                if (checkshift) {
                    addtext = "J";
                } else {
                    addtext = "j";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 108:
                if (checkshift) {
                    addtext = "L";
                } else {
                    addtext = "l";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 115:
                if (checkshift) {
                    addtext = "S";
                } else {
                    addtext = "s";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 102:
                if (checkshift) {
                    addtext = "F";
                } else {
                    addtext = "f";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 104:
                if (checkshift) {
                    addtext = "H";
                } else {
                    addtext = "h";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 107:
                if (checkshift) {
                    addtext = "K";
                } else {
                    addtext = "k";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 122:
                if (checkshift) {
                    addtext = "Z";
                } else {
                    addtext = "z";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 120:
                if (checkshift) {
                    addtext = "X";
                } else {
                    addtext = "x";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 118:
                if (checkshift) {
                    addtext = "V";
                } else {
                    addtext = "v";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 99:
                if (checkshift) {
                    addtext = "C";
                } else {
                    addtext = "c";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 98:
                if (checkshift) {
                    addtext = "B";
                } else {
                    addtext = "b";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 110:
                if (checkshift) {
                    addtext = "N";
                } else {
                    addtext = "n";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 109:
                if (checkshift) {
                    addtext = "M";
                } else {
                    addtext = "m";
                }
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            // Shows the first number panel in place of the letters.
            case -2:
                ll_qwerty.setVisibility(View.GONE);
                ll_numbers.setVisibility(View.VISIBLE);
                ll_numbers_second.setVisibility(View.GONE);
                playSound();
                vibrateKey();
                break;

            // Only flips the flag; the letter images change in the redraw after the switch.
            case -1:
                checkshift = !checkshift;
                playSound();
                vibrateKey();
                break;

            case -5:
                handleBackspace();
                playSound();
                vibrateKey();
                break;

            case 46:
                addtext = ".";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 44:
                addtext = ",";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 32:
                addtext = " ";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            // Enter is sent as key down and up events, so the app runs its own action for the key.
            case 10:
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                playSound();
                vibrateKey();
                break;

            case 8615:
                // Shrinking works only while the letters are visible and above 200sdp; it lowers
                // all four panels by 20 pixels and the level by 5, floored at 30. Example: 700
                // pixels at level 120 becomes 680 at level 115.
                if (ll_qwerty.getVisibility() == View.VISIBLE && keyboard_size > getResources().getDimension(com.intuit.sdp.R.dimen._200sdp)) {
                    keyboard_size -= 20;
                    setHeightABC(keyboard_size);
                    setHeight123(keyboard_size);
                    setHeight123_2(keyboard_size);
                    setHeightResultApi(keyboard_size);
                    sharedPref.setKeyboardsize(keyboard_size);
                    progressSize -= 5;
                    if (progressSize < 30) {
                        progressSize = 30;
                    }
                    SharedPreferenceData.Companion.putInt(this, "keyboardSize", progressSize);
                }
                playSound();
                vibrateKey();
                break;

            case 8613:
                // Enlarging needs the height below both the screen height minus 180sdp and 1350
                // pixels; unlike shrinking it does not check which panel is visible.
                if ((keyboard_size < getScreenHeight(BigButtonKeyboardIme.this) - getResources().getDimension(com.intuit.sdp.R.dimen._180sdp)) && keyboard_size < 1350) {
                    // Increment keyboard size
                    keyboard_size += 20;
                    // Apply changes to UI
                    setHeightABC(keyboard_size);
                    setHeight123(keyboard_size);
                    setHeight123_2(keyboard_size);
                    setHeightResultApi(keyboard_size);
                    // Update shared preferences

                    sharedPref.setKeyboardsize(keyboard_size);
                    progressSize += 5;
                    Log.e("TAG", "onClick:Increase " + progressSize);
                    // The level rises by 5 and any result above 70 is stored as 120, e.g. 70
                    // becomes 75 and is saved as 120.
                    if (progressSize > 70) {
                        progressSize = 120;
                    }
                    SharedPreferenceData.Companion.putInt(this, "keyboardSize", progressSize);
                }
                playSound();
                vibrateKey();
                break;

            case -21:
                ll_numbers.setVisibility(View.GONE);
                ll_qwerty.setVisibility(View.VISIBLE);
                ll_numbers_second.setVisibility(View.GONE);
                playSound();
                vibrateKey();
                break;

            // Moves to the second symbol panel; -111 there returns to the first and -211 to the
            // letters.
            case -11:
                ll_numbers.setVisibility(View.GONE);
                ll_qwerty.setVisibility(View.GONE);
                ll_numbers_second.setVisibility(View.VISIBLE);
                playSound();
                vibrateKey();
                break;

            case -51:
                handleBackspace();
                playSound();
                vibrateKey();
                break;

            case 321:
                addtext = " ";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 1011:
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                playSound();
                vibrateKey();
                break;

            case 49:
                addtext = "1";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 50:
                addtext = "2";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 51:
                addtext = "3";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 52:
                addtext = "4";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 53:
                addtext = "5";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 54:
                addtext = "6";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 55:
                addtext = "7";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 56:
                addtext = "8";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 57:
                addtext = "9";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 48:
                addtext = "0";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 461:
                addtext = ".";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 441:
                addtext = ",";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 39:
                addtext = "'";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 63:
                addtext = "?";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 33:
                addtext = "!";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 34:
                addtext = "\"";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 43:
                addtext = "+";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 45:
                addtext = "-";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 58:
                addtext = ":";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 64:
                addtext = "@";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 95:
                addtext = "_";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 40:
                addtext = "(";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 41:
                addtext = ")";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 35:
                addtext = "#";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 37:
                addtext = "%";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 38:
                addtext = "&";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 42:
                addtext = "*";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 59:
                addtext = ";";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 47:
                addtext = "/";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 36:
                addtext = "$";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 162:
                addtext = "¢";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 163:
                addtext = "£";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 8364:
                addtext = "€";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 61:
                addtext = "=";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 123:
                addtext = "{";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 125:
                addtext = "}";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 165:
                addtext = "¥";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 94:
                addtext = "^";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 176:
                addtext = "°";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 92:
                addtext = "\\";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 169:
                addtext = "©";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 174:
                addtext = "®";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 8482:
                addtext = "™";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 8453:
                addtext = "℅";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 91:
                addtext = "[";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 93:
                addtext = "]";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 60:
                addtext = "<";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 62:
                addtext = ">";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 126:
                addtext = "~";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 96:
                addtext = "`";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 124:
                addtext = "|";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 8226:
                addtext = "•";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 8730:
                addtext = "√";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 960:
                addtext = "π";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 961:
                addtext = "ρ";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 10135:
                addtext = "÷";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 10006:
                addtext = "×";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 8704:
                addtext = "∀";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case -511:
                handleBackspace();
                playSound();
                vibrateKey();
                break;

            case -211:
                ll_qwerty.setVisibility(View.VISIBLE);
                ll_numbers.setVisibility(View.GONE);
                ll_numbers_second.setVisibility(View.GONE);
                playSound();
                vibrateKey();
                break;

            case -111:
                ll_qwerty.setVisibility(View.GONE);
                ll_numbers.setVisibility(View.VISIBLE);
                ll_numbers_second.setVisibility(View.GONE);
                playSound();
                vibrateKey();
                break;

            case 3211:
                addtext = " ";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 10111:
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                playSound();
                vibrateKey();
                break;

            case 1141:
                addtext = " ";
                addtextkb(addtext);
                playSound();
                vibrateKey();
                break;

            case 1142:
                handleBackspace();
                playSound();
                vibrateKey();
                break;

            case 1139:
                playSound();
                vibrateKey();
                break;

            case 1140:
                playSound();
                vibrateKey();
                break;
        }


        // Runs after every key, whichever panel was tapped, so a shift toggle shows at once;
        // unlike applyRes it leaves the click listeners alone.
        if (shapeType.equals("Circle")) {
            if (checkshift) {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_circle", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                }
            } else {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_small_circle", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                }
            }
        } else if (shapeType.equals("Pentagon")) {
            if (checkshift) {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_pentagon", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                }
            } else {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_small_pentagon", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                }
            }
        } else if (shapeType.equals("Hexagon")) {
            if (checkshift) {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_hexagon", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                }
            } else {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_small_hexagon", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                }
            }
        } else {
            if (checkshift) {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1), "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                }
            } else {
                for (int i = 0; i < qwertyImages.size(); i++) {
                    int resId = getResources().getIdentifier(mDrawableQwerty + (i + 1) + "_small", "drawable", getPackageName());
                    qwertyImages.get(i).setImageResource(resId);
                }
            }
        }

        view.startAnimation(myAnim);
    }

    /**
     * Commits the addtext field, which every caller passes as text, after any pending composing
     * word; both happen inside one batch edit so the editor applies them together.
     */
    void addtextkb(String text) {
        InputConnection ic = getCurrentInputConnection();
        // With no connection it returns before clearing addtext.
        if (ic == null) return;
        ic.beginBatchEdit();
        if (mComposing.length() > 0) {
            commitTyped(ic);
        }
        // Cursor position 1 leaves the cursor right after the inserted text.
        ic.commitText(addtext, 1);
        ic.endBatchEdit();
        addtext = "";
    }

    private void setLatinKeyboard(MyLatinKeyboard nextKeyboard) {
        mInputView.setKeyboard(nextKeyboard);

    }

    @Override
    public View onCreateCandidatesView() {
        mCandidateView = new CandidateView(this);
        mCandidateView.setService(this);
        return mCandidateView;
    }

    /**
     * Chooses the KeyboardView layout and prediction mode for the new field. Number, date-time and
     * phone fields get the symbols layout; text fields get qwerty with prediction, except
     * password, email, URI and filter variations; an auto-complete flag swaps prediction for
     * completions, used only in fullscreen.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        mComposing.setLength(0);
        updateCandidates();
        // Meta state survives a restart of the same field but is cleared for a new one.
        if (!restarting) {
            mMetaState = 0;
        }
        mPredictionOn = false;
        mCompletionOn = false;
        mCompletions = null;
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
                mCurKeyboard = mSymbolsKeyboard;
                break;
            case InputType.TYPE_CLASS_PHONE:
                mCurKeyboard = mSymbolsKeyboard;
                break;
            case InputType.TYPE_CLASS_TEXT:
                mCurKeyboard = mQwertyKeyboard;
                mPredictionOn = true;
                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    mPredictionOn = false;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    mPredictionOn = false;
                }

                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    mPredictionOn = false;
                    mCompletionOn = isFullscreenMode();
                }
                updateShiftKeyState(attribute);
                break;
            default:
                mCurKeyboard = mQwertyKeyboard;
                updateShiftKeyState(attribute);
        }
        // Every branch above assigns mCurKeyboard, so the field's imeOptions are passed to the
        // chosen layout.
        mCurKeyboard.setImeOptions(getResources(), attribute.imeOptions);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();

        mComposing.setLength(0);
        updateCandidates();
        setCandidatesViewShown(false);
        // The next field starts from qwerty until onStartInput chooses again.
        mCurKeyboard = mQwertyKeyboard;
        if (mInputView != null) {
            mInputView.closing();
        }
    }

    /**
     * Applies mCurKeyboard and the subtype to the current KeyboardView, then replaces the whole
     * input view with a freshly built one whose KeyboardView gets qwerty in onCreateInputView. The
     * ad and AI-row checks run last because they use views of the new layout.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        setLatinKeyboard(mCurKeyboard);
        mInputView.closing();
        final InputMethodSubtype subtype = mInputMethodManager.getCurrentInputMethodSubtype();
        mInputView.setSubtypeOnSpaceKey(subtype);
        setInputView(onCreateInputView());

        controlAd();
        isAIFeature();
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        try {
            mInputView.setSubtypeOnSpaceKey(subtype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd,
                                  int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

        // Composing text is dropped when the cursor leaves its end. Example: composing hel spans 0
        // to 3; tapping at 1 gives newSelStart 1, not 3, so the buffer is cleared and
        // finishComposingText keeps hel in the field as plain text.
        if (mComposing.length() > 0 && (newSelStart != candidatesEnd
                || newSelEnd != candidatesEnd)) {
            mComposing.setLength(0);
            updateCandidates();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        // Completions are kept only in completion mode, for pickSuggestionManually; a null array
        // is stored and ends the call.
        if (mCompletionOn) {
            mCompletions = completions;
            if (completions == null) {
                return;
            }
            List<String> stringList = new ArrayList<String>();
            for (int i = 0; i < (completions != null ? completions.length : 0); i++) {
                CompletionInfo ci = completions[i];
                if (ci != null) stringList.add(ci.getText().toString());
            }
        }
    }

    /**
     * Converts a hardware key to a character with the tracked meta state, merges it with a dead
     * accent at the end of mComposing when KeyEvent.getDeadChar yields a composed character, and
     * passes the result to onKey. Returns false when the key has no character or there is no
     * connection.
     */
    private boolean translateKeyDown(int keyCode, KeyEvent event) {
        mMetaState = MetaKeyKeyListener.handleKeyDown(mMetaState, keyCode, event);
        int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(mMetaState));
        mMetaState = MetaKeyKeyListener.adjustMetaAfterKeypress(mMetaState);
        InputConnection ic = getCurrentInputConnection();
        if (c == 0 || ic == null) {
            return false;
        }

        // A dead key reports its accent with the combining flag; masking keeps only the accent so
        // the next key can combine with it.
        if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
        }

        if (mComposing.length() > 0) {
            char accent = mComposing.charAt(mComposing.length() - 1);
            int composed = KeyEvent.getDeadChar(accent, c);

            if (composed != 0) {
                c = composed;
                mComposing.setLength(mComposing.length() - 1);
            }
        }

        onKey(c, null);

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed only when the KeyboardView handles it itself, and only on the
                // first event of a held key.
                if (event.getRepeatCount() == 0 && mInputView != null) {
                    if (mInputView.handleBack()) {
                        return true;
                    }
                }
                break;

            case KeyEvent.KEYCODE_DEL:
                // Hardware delete removes composing text through the KeyboardView path; with
                // nothing composing, the key goes to the app.
                if (mComposing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_ENTER:
                // Enter is returned unhandled so the app receives it.
                return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Meta state is updated on key release only while prediction is on.
        if (mPredictionOn) {
            mMetaState = MetaKeyKeyListener.handleKeyUp(mMetaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Commits the whole buffer, empties it and refreshes candidates; an empty buffer leaves
     * everything untouched. The connection passed in must not be null when the buffer has text.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (mComposing.length() > 0) {
            inputConnection.commitText(mComposing, mComposing.length());
            mComposing.setLength(0);
            updateCandidates();
        }
    }

    /**
     * Sets the KeyboardView's shift from caps lock or the editor's auto-caps mode, but only while
     * qwerty is on mInputView; at a sentence start in a capitalising field getCursorCapsMode is
     * non-zero, so shift turns on.
     */
    private void updateShiftKeyState(EditorInfo attr) {
        if (attr != null
                && mInputView != null && mQwertyKeyboard == mInputView.getKeyboard()) {
            int caps = 0;
            EditorInfo ei = getCurrentInputEditorInfo();
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType);
            }
            mInputView.setShifted(mCapsLock || caps != 0);
        }
    }

    private void keyDownUp(int keyEventCode) {
        // Sends a down event and then an up event for the same key code to the current connection.
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Newline becomes Enter and digits become their key codes, e.g. '7' gives KEYCODE_0 + 7; any
     * other code is committed as one character.
     */
    private void sendKey(int keyCode) {
        switch (keyCode) {
            case '\n':
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                if (keyCode >= '0' && keyCode <= '9') {
                    keyDownUp(keyCode - '0' + KeyEvent.KEYCODE_0);
                } else {
                    getCurrentInputConnection().commitText(String.valueOf((char) keyCode), 1);
                }
                break;
        }
    }


    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Log.d("Test", "KEYCODE: " + primaryCode);
        // A word separator commits the composing word before the separator itself; after that come
        // delete, shift, -3 (input method picker), -101 (next input method), -100 (ignored) and
        // mode change, and every other code is treated as a character.
        if (isWordSeparator(primaryCode)) {
            if (mComposing.length() > 0) {
                commitTyped(getCurrentInputConnection());
            }
            sendKey(primaryCode);
            updateShiftKeyState(getCurrentInputEditorInfo());
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            handleShift();
        } else if (primaryCode == -3) {
            ((InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
        } else if (primaryCode == -101) {
            handleLanguageSwitch();
        } else if (primaryCode == -100) {
            // Ignored
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE
                && mInputView != null) {
            // Mode change returns to qwerty from either symbol layout, otherwise opens the
            // unshifted symbols.
            Keyboard current = mInputView.getKeyboard();
            if (current == mSymbolsKeyboard || current == mSymbolsShiftedKeyboard) {
                setLatinKeyboard(mQwertyKeyboard);
            } else {
                setLatinKeyboard(mSymbolsKeyboard);
                mSymbolsKeyboard.setShifted(false);
            }
        } else {
            handleCharacter(primaryCode, keyCodes);
        }
    }

    @Override
    public void onText(CharSequence text) {
        // Commits multi-character key text after any composing word in one batch edit, then
        // refreshes auto-caps.
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        ic.beginBatchEdit();
        if (mComposing.length() > 0) {
            commitTyped(ic);
        }
        ic.commitText(text, 0);
        ic.endBatchEdit();
        updateShiftKeyState(getCurrentInputEditorInfo());
    }

    private void updateCandidates() {
        // Asks the spell checker for up to 5 suggestions of the composing word when completions
        // are off and the buffer is not empty; answers arrive asynchronously in
        // onGetSentenceSuggestions.
        if (!mCompletionOn) {
            if (mComposing.length() > 0) {
                ArrayList<String> list = new ArrayList<String>();
                Log.d("SoftKeyboard", "REQUESTING: " + mComposing.toString());
                if (mScs != null) {
                    mScs.getSentenceSuggestions(
                            new TextInfo[]{new TextInfo(mComposing.toString())}, 5);
                }
            }
        }
    }

    public void setSuggestions(List<String> suggestions, boolean completions,
                               boolean typedWordValid) {
        // Shows the candidate strip when there are suggestions or the extract view is visible,
        // stores the list and passes it to the candidate view.
        if (suggestions != null && suggestions.size() > 0) {
            setCandidatesViewShown(true);
        } else if (isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        mSuggestions = suggestions;
        if (mCandidateView != null) {
            mCandidateView.setSuggestions(suggestions, completions, typedWordValid);
        }
    }

    /**
     * Deletes from the composing buffer before touching the field. Example: composing ab becomes a
     * and is shown again as composing; a single a is removed by committing an empty string over
     * it; with no composing text a DEL key event goes to the app.
     */
    private void handleBackspace() {
        final int length = mComposing.length();

        if (length > 1) {
            mComposing.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(mComposing, 1);
            updateCandidates();
        } else if (length > 0) {
            mComposing.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            updateCandidates();
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }

        updateShiftKeyState(getCurrentInputEditorInfo());
    }

    private void handleShift() {
        if (mInputView == null) {
            return;
        }

        // On qwerty, shift toggles the KeyboardView's shift, held on while caps lock is set; the
        // two symbol layouts swap with each other.
        Keyboard currentKeyboard = mInputView.getKeyboard();
        if (mQwertyKeyboard == currentKeyboard) {
            // ALPHABET keyboard
            mInputView.setShifted(mCapsLock || !mInputView.isShifted());
            mInputView.setKeyboard(mQwertyKeyboard);
        } else if (currentKeyboard == mSymbolsKeyboard) {
            mInputView.setKeyboard(mSymbolsShiftedKeyboard);
        } else if (currentKeyboard == mSymbolsShiftedKeyboard) {
            mInputView.setKeyboard(mSymbolsKeyboard);
        }
    }

    private void handleCharacter(int primaryCode, int[] keyCodes) {
        // Uppercases when the KeyboardView is shown and shifted, then either grows the composing
        // word while prediction is on or commits the single character directly.
        if (isInputViewShown()) {
            if (mInputView.isShifted()) {
                primaryCode = Character.toUpperCase(primaryCode);
            }
        }
        if (mPredictionOn) {
            mComposing.append((char) primaryCode);
            getCurrentInputConnection().setComposingText(mComposing, 1);
            updateShiftKeyState(getCurrentInputEditorInfo());
            updateCandidates();
        } else {
            getCurrentInputConnection().commitText(
                    String.valueOf((char) primaryCode), 1);
        }
    }

    private void handleClose() {
        // Commits the composing word before hiding so it is not lost.
        commitTyped(getCurrentInputConnection());
        requestHideSelf(0);
        mInputView.closing();
    }

    /**
     * Returns the window token of the input method's dialog, or null when the dialog or its window
     * is absent.
     */
    private IBinder getToken() {
        final Dialog dialog = getWindow();
        if (dialog == null) {
            return null;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }
        return window.getAttributes().token;
    }

    private void handleLanguageSwitch() {
        // Moves to the next enabled input method using this window's token.
        mInputMethodManager.switchToNextInputMethod(getToken(), false);
    }

    /**
     * Two shift presses within 800 ms toggle caps lock and reset the timer, so a third press
     * starts a new pair. Example: presses at 1000 and 1500 ms toggle; a press at 2400 only records
     * its time.
     */
    private void checkToggleCapsLock() {
        long now = System.currentTimeMillis();
        if (mLastShiftTime + 800 > now) {
            mCapsLock = !mCapsLock;
            mLastShiftTime = 0;
        } else {
            mLastShiftTime = now;
        }
    }

    private String getWordSeparators() {
        return mWordSeparators;
    }

    /**
     * A code counts as a separator when its char occurs in mWordSeparators.
     */
    public boolean isWordSeparator(int code) {
        String separators = getWordSeparators();
        return separators.contains(String.valueOf((char) code));
    }

    public void pickDefaultCandidate() {
        pickSuggestionManually(0);
    }

    /**
     * In completion mode commits the app's completion at the index; otherwise, with a composing
     * word, replaces it with the suggestion at the index when prediction has suggestions, then
     * commits it.
     */
    public void pickSuggestionManually(int index) {
        if (mCompletionOn && mCompletions != null && index >= 0
                && index < mCompletions.length) {
            CompletionInfo ci = mCompletions[index];
            getCurrentInputConnection().commitCompletion(ci);
            if (mCandidateView != null) {
                mCandidateView.clear();
            }
            updateShiftKeyState(getCurrentInputEditorInfo());
        } else if (mComposing.length() > 0) {
            if (mPredictionOn && mSuggestions != null && index >= 0) {
                mComposing.replace(0, mComposing.length(), mSuggestions.get(index));
            }
            commitTyped(getCurrentInputConnection());
        }
    }

    /**
     * Swipe right commits the first candidate; swipe left deletes; swipe down closes the keyboard;
     * swipe up does nothing.
     */
    public void swipeRight() {
        Log.d("SoftKeyboard", "Swipe right");
        if (mCompletionOn || mPredictionOn) {
            pickDefaultCandidate();
        }
    }

    public void swipeLeft() {
        Log.d("SoftKeyboard", "Swipe left");
        handleBackspace();
    }

    public void swipeDown() {
        handleClose();
    }

    public void swipeUp() {
    }

    public void onPress(int primaryCode) {
    }

    public void onRelease(int primaryCode) {
    }

    /**
     * Maps a wallpaper name to its drawable; unknown names get the hills picture.
     */
    private int getWallpaper(String name) {
        switch (name) {
            case "ic_wallpaper_theme1":

                return R.drawable.wallpaper_hills;
            case "ic_wallpaper_theme2":
                return R.drawable.wallpaper_building;
            case "ic_wallpaper_theme3":
                return R.drawable.wallpaper_moon;
            case "ic_wallpaper_theme4":
                return R.drawable.wallpaper_gradient;
            case "ic_wallpaper_theme5":
                return R.drawable.wallpaper_lake;
            case "ic_wallpaper_theme6":
                return R.drawable.wallpaper_tree;
            case "ic_wallpaper_theme7":
                return R.drawable.wallpaper_love;
            case "ic_wallpaper_theme8":
                return R.drawable.wallpaper_road;
            default:
                return R.drawable.wallpaper_hills;
        }
    }

    /**
     * Pairs wallpapers with key shapes, e.g. theme5 and theme8 get Hexagon; unknown names get
     * Circle.
     */
    private String getWallpaperKeyShapes(String name) {
        if ("ic_wallpaper_theme1".equals(name) || "ic_wallpaper_theme6".equals(name)) {
            return "Circle";
        } else if ("ic_wallpaper_theme2".equals(name) || "ic_wallpaper_theme3".equals(name)) {
            return "Pentagon";
        } else if ("ic_wallpaper_theme4".equals(name) || "ic_wallpaper_theme7".equals(name)) {
            return "Square";
        } else if ("ic_wallpaper_theme5".equals(name) || "ic_wallpaper_theme8".equals(name)) {
            return "Hexagon";
        }
        return "Circle";
    }

    /**
     * Maps a theme color to a key shape by comparing it with the color resources; unmatched colors
     * give Circle.
     */
    private String getColorKeyShapes(int colorInt) {
        if (ContextCompat.getColor(this, R.color.Gray) == colorInt || ContextCompat.getColor(this, R.color.bluesh_theme) == colorInt) {
            return ThemeShapeName.Square.name();
        } else if (ContextCompat.getColor(this, R.color.blue_theme) == colorInt || ContextCompat.getColor(this, R.color.light_brown_theme) == colorInt) {
            return "Pentagon";
        } else if (ContextCompat.getColor(this, R.color.brown_theme) == colorInt || ContextCompat.getColor(this, R.color.purple_theme) == colorInt) {
            return "Circle";
        } else if (ContextCompat.getColor(this, R.color.green_theme) == colorInt || ContextCompat.getColor(this, R.color.yellow_theme) == colorInt) {
            return "Hexagon";
        } else {
            return "Circle";
        }
    }

    /**
     * Toolbar color string for each wallpaper, parsed by Color.parseColor in init; unknown names
     * get the theme1 value.
     */
    private String getColor(String selectedWallpaper) {
        switch (selectedWallpaper) {
            case "ic_wallpaper_theme1":
                return "#557182";
            case "ic_wallpaper_theme2":
                return "#553b4d";
            case "ic_wallpaper_theme3":
                return "#282938";
            case "ic_wallpaper_theme4":
                return "#13314d";
            case "ic_wallpaper_theme5":
                return "#30454c";
            case "ic_wallpaper_theme6":
                return "#084476";
            case "ic_wallpaper_theme7":
                return "#24434f";
            case "ic_wallpaper_theme8":
                return "#495767";
            default:
                return "#557182";
        }
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
        // Only logs each result's suggestions and their count.
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < results.length; ++i) {
            final int len = results[i].getSuggestionsCount();
            sb.append('\n');
            for (int j = 0; j < len; ++j) {
                sb.append("," + results[i].getSuggestionAt(j));
            }
            sb.append(" (" + len + ")");
        }
        Log.d("SoftKeyboard", "SUGGESTIONS: " + sb.toString());
    }

    private void dumpSuggestionsInfoInternal(
            final List<String> suggestions, final SuggestionsInfo si, final int offset, final int length) {
        // Appends every suggestion of one SuggestionsInfo to the list.
        final int len = si.getSuggestionsCount();
        for (int j = 0; j < len; ++j) {
            suggestions.add((si.getSuggestionAt(j)));
        }
    }


    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        Log.d("SoftKeyboard", "onGetSentenceSuggestions");
        // Flattens the suggestions of all sentences into one list and logs it; nothing reaches
        // setSuggestions from here.
        final List<String> suggestions = new ArrayList<String>();
        for (int i = 0; i < results.length; ++i) {
            final SentenceSuggestionsInfo ssi = results[i];
            for (int j = 0; j < ssi.getSuggestionsCount(); ++j) {
                dumpSuggestionsInfoInternal(suggestions, ssi.getSuggestionsInfoAt(j),
                        ssi.getOffsetAt(j), ssi.getLengthAt(j));
            }
        }
        Log.d("SoftKeyboard", "SUGGESTIONS: " + suggestions.toString());
    }

    /**
     * Creates a new recognizer and intent on every call, fixed to en-US, and destroys the earlier
     * recognizer. Exceptions are printed and swallowed, so mSpeechRecognizer may still hold an
     * earlier instance, or null.
     */
    void prepareVoice() {
        try {
            if (mSpeechRecognizer != null) mSpeechRecognizer.destroy();
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    "en-US");

            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, BigButtonKeyboardIme.this.getPackageName());
            mSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every 5 s while the input view is shown, starts a new recognition when none is active; once
     * the view is hidden it removes itself and the cycle stops.
     */
    public Runnable runnable = new Runnable() {
        public void run() {
            if (!mInputView.isShown())
                handler.removeCallbacks(runnable);
            else {
                try {

                    // IsSttActive is set in onReadyForSpeech and cleared at end of speech or on
                    // error, so a session in progress is not restarted.
                    if (!IsSttActive) {
                        try {
                            prepareVoice();
                            mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.postDelayed(this, 5000);

            }
        }
    };
    /**
     * Written by the recognition callbacks and read by runnable.
     */
    private boolean IsSttActive = false;

    /**
     * Connects recognizer callbacks to the mic icon and the field: green while ready or speaking,
     * plain after speech ends, and the first result committed as text.
     */
    protected class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onBeginningOfSpeech() {
            mic.setImageResource(R.drawable.ic_mic_theme_one_green);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            try {
                IsSttActive = false;
                mic.setImageResource(R.drawable.ic_mic_theme_one);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int errorCode) {
            // Errors only clear the active flag; the mic icon stays as it was.
            try {
                IsSttActive = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            try {
                IsSttActive = true;
                mic.setImageResource(R.drawable.ic_mic_theme_one_green);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResults(Bundle results) {
            // Commits the best result with a leading space to separate it from earlier text, then
            // builds a new recognizer for the next session and cancels runnable's pending restart.
            try {
                InputConnection ic = getCurrentInputConnection();
                // RESULTS_RECOGNITION lists candidates best first; a missing or empty list throws,
                // is caught below and commits nothing.
                String myText = " " + results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);

                if (mComposing.length() > 0) {
                    ic.commitText(myText, 1);
                } else
                    ic.commitText(myText, 1);

                // prepareVoice does not start listening; the next session begins from the mic
                // button or from runnable.
                prepareVoice();
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }
    }
}
