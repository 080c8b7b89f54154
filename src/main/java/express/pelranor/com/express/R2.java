/*
 * Holds integer resource identifiers, grouped by resource kind into nested static classes: theme
 * attributes, booleans, colours, dimensions, drawables, view ids, integers and strings. Calling
 * code looks up a resource by passing one of these constants to the Android resource or view APIs,
 * or compares one against an int such as a view's id. Each int names a resource; it is not the
 * resource's value, so the colour, size or text is only obtained by resolving it through a Context
 * or Resources. Every field is a static final int with a literal initializer, so it is a
 * compile-time constant that can appear in annotation elements and switch case labels. The support
 * annotations let lint and the IDE flag an id of one kind passed where another kind is expected.
 * The class holds no mutable state and needs no calls in any order.
 */
package express.pelranor.com.express;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Members are reached only through a nested-class qualifier, for example R2.id.toolbar. The same
 * simple name can appear in several nested classes with different values, so the qualifier alone
 * decides which resource is meant. Java copies static final primitive constants into each class
 * that reads them when that class is compiled. A changed value here therefore takes effect only in
 * callers that are compiled again.
 */
public final class R2 {

    /**
     * Identifiers of style and theme attributes. Such an id names a slot that a theme or style
     * fills; the value comes from the current theme when it is resolved through
     * Theme.resolveAttribute or Context.obtainStyledAttributes. The same attribute id can
     * therefore yield different results under different themes.
     */
    public static final class attr {
        /**
         * Values in this class are not in name order. For example, actionBarDivider is 2130772030
         * while actionBarPopupTheme, declared two fields later, is 2130772024. Any code that loops
         * over a numeric range, or assumes neighbouring names have neighbouring ids, would read
         * the wrong attributes.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772030;
        @AttrRes
        public static final int actionBarItemBackground = 2130772031;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772024;
        @AttrRes
        public static final int actionBarSize = 2130772029;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772026;
        @AttrRes
        public static final int actionBarStyle = 2130772025;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772020;
        @AttrRes
        public static final int actionBarTabStyle = 2130772019;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772021;
        @AttrRes
        public static final int actionBarTheme = 2130772027;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772028;
        @AttrRes
        public static final int actionButtonStyle = 2130772056;
        @AttrRes
        public static final int actionDropDownStyle = 2130772052;
        @AttrRes
        public static final int actionLayout = 2130772206;
        /**
         * When several of these ids are passed to obtainStyledAttributes as an int array, the
         * returned TypedArray is indexed by each id's position in that array, not by the id value.
         * Reading index 2130772032 instead of its array index would fail.
         */
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772032;
        @AttrRes
        public static final int actionMenuTextColor = 2130772033;
        @AttrRes
        public static final int actionModeBackground = 2130772036;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772035;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772038;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772040;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772039;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772044;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772041;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772046;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772042;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772043;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772037;
        @AttrRes
        public static final int actionModeStyle = 2130772034;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772045;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772022;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772023;
        @AttrRes
        public static final int actionProviderClass = 2130772208;
        @AttrRes
        public static final int actionViewClass = 2130772207;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772064;
        @AttrRes
        public static final int actualImageScaleType = 2130772189;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772099;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772100;
        @AttrRes
        public static final int alertDialogStyle = 2130772098;
        @AttrRes
        public static final int alertDialogTheme = 2130772101;
        @AttrRes
        public static final int allowStacking = 2130772121;
        @AttrRes
        public static final int arrowHeadLength = 2130772168;
        @AttrRes
        public static final int arrowShaftLength = 2130772169;
        @AttrRes
        public static final int aspectRatioX = 2130772158;
        @AttrRes
        public static final int aspectRatioY = 2130772159;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772106;
        /**
         * The name matches a common platform attribute name, but this field is its own constant in
         * this class. Code that queries one of them does not read the other.
         */
        @AttrRes
        public static final int background = 2130771980;
        @AttrRes
        public static final int backgroundImage = 2130772190;
        @AttrRes
        public static final int backgroundSplit = 2130771982;
        @AttrRes
        public static final int backgroundStacked = 2130771981;
        @AttrRes
        public static final int backgroundTint = 2130772291;
        @AttrRes
        public static final int backgroundTintMode = 2130772292;
        @AttrRes
        public static final int barLength = 2130772170;
        @AttrRes
        public static final int behavior_hideable = 2130772120;
        @AttrRes
        public static final int behavior_overlapTop = 2130772223;
        @AttrRes
        public static final int behavior_peekHeight = 2130772119;
        @AttrRes
        public static final int borderWidth = 2130772175;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772061;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772161;
        @AttrRes
        public static final int bottomSheetStyle = 2130772162;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772058;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772104;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772105;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772103;
        @AttrRes
        public static final int buttonBarStyle = 2130772057;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130771999;
        @AttrRes
        public static final int buttonStyle = 2130772107;
        @AttrRes
        public static final int buttonStyleSmall = 2130772108;
        @AttrRes
        public static final int buttonTint = 2130772148;
        @AttrRes
        public static final int buttonTintMode = 2130772149;
        @AttrRes
        public static final int cardBackgroundColor = 2130772122;
        @AttrRes
        public static final int cardCornerRadius = 2130772123;
        @AttrRes
        public static final int cardElevation = 2130772124;
        @AttrRes
        public static final int cardMaxElevation = 2130772125;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130772127;
        @AttrRes
        public static final int cardUseCompatPadding = 2130772126;
        @AttrRes
        public static final int checkboxStyle = 2130772109;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772110;
        @AttrRes
        public static final int closeIcon = 2130772228;
        @AttrRes
        public static final int closeItemLayout = 2130771996;
        @AttrRes
        public static final int collapseContentDescription = 2130772282;
        @AttrRes
        public static final int collapseIcon = 2130772281;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772145;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772141;
        /**
         * A field named color sits inside attr while a nested class named color sits in R2. Write
         * R2.attr.color for this attribute and R2.color.<name> for colour resources, so the two
         * cannot be confused.
         */
        @AttrRes
        public static final int color = 2130772164;
        /**
         * R2.color.colorAccent has the same name but a different value: 2131492893 against
         * 2130772091 here. Pass this one to theme-attribute lookups and the colour one to colour
         * lookups. Swapping them resolves an unrelated resource or fails the lookup.
         */
        @AttrRes
        public static final int colorAccent = 2130772091;
        @AttrRes
        public static final int colorButtonNormal = 2130772095;
        @AttrRes
        public static final int colorControlActivated = 2130772093;
        @AttrRes
        public static final int colorControlHighlight = 2130772094;
        @AttrRes
        public static final int colorControlNormal = 2130772092;
        /**
         * Mirrors R2.color.colorPrimary by name only. That field is 2131492894, this one is
         * 2130772089, and each works only with the API family matching its annotation.
         */
        @AttrRes
        public static final int colorPrimary = 2130772089;
        @AttrRes
        public static final int colorPrimaryDark = 2130772090;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772096;
        @AttrRes
        public static final int commitIcon = 2130772233;
        @AttrRes
        public static final int contentInsetEnd = 2130771991;
        @AttrRes
        public static final int contentInsetLeft = 2130771992;
        @AttrRes
        public static final int contentInsetRight = 2130771993;
        @AttrRes
        public static final int contentInsetStart = 2130771990;
        @AttrRes
        public static final int contentPadding = 2130772128;
        @AttrRes
        public static final int contentPaddingBottom = 2130772132;
        @AttrRes
        public static final int contentPaddingLeft = 2130772129;
        @AttrRes
        public static final int contentPaddingRight = 2130772130;
        @AttrRes
        public static final int contentPaddingTop = 2130772131;
        @AttrRes
        public static final int contentScrim = 2130772142;
        @AttrRes
        public static final int contentViewId = 2130772240;
        @AttrRes
        public static final int controlBackground = 2130772097;
        @AttrRes
        public static final int counterEnabled = 2130772268;
        @AttrRes
        public static final int counterMaxLength = 2130772269;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772271;
        @AttrRes
        public static final int counterTextAppearance = 2130772270;
        @AttrRes
        public static final int customNavigationLayout = 2130771983;
        @AttrRes
        public static final int defaultQueryHint = 2130772227;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772050;
        @AttrRes
        public static final int dialogTheme = 2130772049;
        @AttrRes
        public static final int displayOptions = 2130771973;
        @AttrRes
        public static final int divider = 2130771979;
        @AttrRes
        public static final int dividerHorizontal = 2130772063;
        @AttrRes
        public static final int dividerPadding = 2130772204;
        @AttrRes
        public static final int dividerVertical = 2130772062;
        @AttrRes
        public static final int drawableSize = 2130772166;
        @AttrRes
        public static final int drawerArrowStyle = 2130771968;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772081;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772053;
        @AttrRes
        public static final int editTextBackground = 2130772070;
        @AttrRes
        public static final int editTextColor = 2130772069;
        @AttrRes
        public static final int editTextStyle = 2130772111;
        @AttrRes
        public static final int elevation = 2130771994;
        @AttrRes
        public static final int errorEnabled = 2130772266;
        @AttrRes
        public static final int errorTextAppearance = 2130772267;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130771998;
        @AttrRes
        public static final int expanded = 2130772004;
        @AttrRes
        public static final int expandedTitleGravity = 2130772146;
        @AttrRes
        public static final int expandedTitleMargin = 2130772135;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772139;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772138;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772136;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772137;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772140;
        @AttrRes
        public static final int fabSize = 2130772173;
        @AttrRes
        public static final int fadeDuration = 2130772178;
        @AttrRes
        public static final int failureImage = 2130772184;
        @AttrRes
        public static final int failureImageScaleType = 2130772185;
        @AttrRes
        public static final int fixAspectRatio = 2130772157;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772177;
        @AttrRes
        public static final int gapBetweenBars = 2130772167;
        @AttrRes
        public static final int goIcon = 2130772229;
        @AttrRes
        public static final int guidelines = 2130772156;
        @AttrRes
        public static final int headerLayout = 2130772215;
        @AttrRes
        public static final int height = 2130771969;
        @AttrRes
        public static final int hideOnContentScroll = 2130771989;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772272;
        @AttrRes
        public static final int hintEnabled = 2130772265;
        @AttrRes
        public static final int hintTextAppearance = 2130772264;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772055;
        @AttrRes
        public static final int homeLayout = 2130771984;
        /**
         * R2.id.icon (2131558492) has the same name and is a view identifier, not an attribute.
         * Comparing a view id with this constant never matches that view.
         */
        @AttrRes
        public static final int icon = 2130771977;
        @AttrRes
        public static final int iconifiedByDefault = 2130772225;
        @AttrRes
        public static final int imageButtonStyle = 2130772071;
        @AttrRes
        public static final int imageResource = 2130772160;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130771986;
        @AttrRes
        public static final int initialActivityCount = 2130771997;
        @AttrRes
        public static final int insetForeground = 2130772222;
        @AttrRes
        public static final int isLightTheme = 2130771970;
        @AttrRes
        public static final int itemBackground = 2130772213;
        @AttrRes
        public static final int itemIconTint = 2130772211;
        @AttrRes
        public static final int itemPadding = 2130771988;
        @AttrRes
        public static final int itemTextAppearance = 2130772214;
        @AttrRes
        public static final int itemTextColor = 2130772212;
        @AttrRes
        public static final int keylines = 2130772150;
        @AttrRes
        public static final int layout = 2130772224;
        @AttrRes
        public static final int layoutManager = 2130772218;
        @AttrRes
        public static final int layout_anchor = 2130772153;
        @AttrRes
        public static final int layout_anchorGravity = 2130772155;
        @AttrRes
        public static final int layout_behavior = 2130772152;
        @AttrRes
        public static final int layout_collapseMode = 2130772133;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772134;
        @AttrRes
        public static final int layout_keyline = 2130772154;
        @AttrRes
        public static final int layout_scrollFlags = 2130772005;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772006;
        @AttrRes
        public static final int leftViewId = 2130772238;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772088;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772051;
        @AttrRes
        public static final int listItemLayout = 2130772003;
        @AttrRes
        public static final int listLayout = 2130772000;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772082;
        @AttrRes
        public static final int listPreferredItemHeight = 2130772076;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772078;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772077;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772079;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772080;
        /**
         * Shares its name with R2.id.logo (2131558850). Only the qualifier tells an attribute id
         * from a view id.
         */
        @AttrRes
        public static final int logo = 2130771978;
        @AttrRes
        public static final int logoDescription = 2130772285;
        @AttrRes
        public static final int maxActionInlineWidth = 2130772237;
        @AttrRes
        public static final int maxButtonHeight = 2130772280;
        @AttrRes
        public static final int measureWithLargestChild = 2130772202;
        @AttrRes
        public static final int menu = 2130772210;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130772001;
        @AttrRes
        public static final int navigationContentDescription = 2130772284;
        @AttrRes
        public static final int navigationIcon = 2130772283;
        @AttrRes
        public static final int navigationMode = 2130771972;
        @AttrRes
        public static final int overlapAnchor = 2130772216;
        @AttrRes
        public static final int overlayImage = 2130772191;
        @AttrRes
        public static final int paddingEnd = 2130772289;
        @AttrRes
        public static final int paddingStart = 2130772288;
        @AttrRes
        public static final int panelBackground = 2130772085;
        @AttrRes
        public static final int panelMenuListTheme = 2130772087;
        @AttrRes
        public static final int panelMenuListWidth = 2130772086;
        @AttrRes
        public static final int placeholderImage = 2130772180;
        @AttrRes
        public static final int placeholderImageScaleType = 2130772181;
        @AttrRes
        public static final int popupMenuStyle = 2130772067;
        @AttrRes
        public static final int popupTheme = 2130771995;
        @AttrRes
        public static final int popupWindowStyle = 2130772068;
        @AttrRes
        public static final int preserveIconSpacing = 2130772209;
        @AttrRes
        public static final int pressedStateOverlayImage = 2130772192;
        @AttrRes
        public static final int pressedTranslationZ = 2130772174;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 2130772188;
        @AttrRes
        public static final int progressBarImage = 2130772186;
        @AttrRes
        public static final int progressBarImageScaleType = 2130772187;
        @AttrRes
        public static final int progressBarPadding = 2130771987;
        @AttrRes
        public static final int progressBarStyle = 2130771985;
        @AttrRes
        public static final int queryBackground = 2130772235;
        @AttrRes
        public static final int queryHint = 2130772226;
        @AttrRes
        public static final int radioButtonStyle = 2130772112;
        @AttrRes
        public static final int ratingBarStyle = 2130772113;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772114;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772115;
        @AttrRes
        public static final int retryImage = 2130772182;
        @AttrRes
        public static final int retryImageScaleType = 2130772183;
        @AttrRes
        public static final int reverseLayout = 2130772220;
        @AttrRes
        public static final int rightViewId = 2130772239;
        @AttrRes
        public static final int rippleColor = 2130772172;
        @AttrRes
        public static final int roundAsCircle = 2130772193;
        @AttrRes
        public static final int roundBottomLeft = 2130772198;
        @AttrRes
        public static final int roundBottomRight = 2130772197;
        @AttrRes
        public static final int roundTopLeft = 2130772195;
        @AttrRes
        public static final int roundTopRight = 2130772196;
        @AttrRes
        public static final int roundWithOverlayColor = 2130772199;
        @AttrRes
        public static final int roundedCornerRadius = 2130772194;
        @AttrRes
        public static final int roundingBorderColor = 2130772201;
        @AttrRes
        public static final int roundingBorderWidth = 2130772200;
        @AttrRes
        public static final int searchHintIcon = 2130772231;
        @AttrRes
        public static final int searchIcon = 2130772230;
        @AttrRes
        public static final int searchViewStyle = 2130772075;
        @AttrRes
        public static final int seekBarStyle = 2130772116;
        @AttrRes
        public static final int selectableItemBackground = 2130772059;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772060;
        @AttrRes
        public static final int showAsAction = 2130772205;
        @AttrRes
        public static final int showDividers = 2130772203;
        @AttrRes
        public static final int showText = 2130772247;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772002;
        @AttrRes
        public static final int spanCount = 2130772219;
        @AttrRes
        public static final int spinBars = 2130772165;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772054;
        @AttrRes
        public static final int spinnerStyle = 2130772117;
        @AttrRes
        public static final int splitTrack = 2130772246;
        @AttrRes
        public static final int srcCompat = 2130772007;
        @AttrRes
        public static final int stackFromEnd = 2130772221;
        @AttrRes
        public static final int state_above_anchor = 2130772217;
        @AttrRes
        public static final int statusBarBackground = 2130772151;
        @AttrRes
        public static final int statusBarScrim = 2130772143;
        @AttrRes
        public static final int submitBackground = 2130772236;
        @AttrRes
        public static final int subtitle = 2130771974;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772274;
        @AttrRes
        public static final int subtitleTextColor = 2130772287;
        @AttrRes
        public static final int subtitleTextStyle = 2130771976;
        @AttrRes
        public static final int suggestionRowLayout = 2130772234;
        @AttrRes
        public static final int switchMinWidth = 2130772244;
        @AttrRes
        public static final int switchPadding = 2130772245;
        @AttrRes
        public static final int switchStyle = 2130772118;
        @AttrRes
        public static final int switchTextAppearance = 2130772243;
        @AttrRes
        public static final int tabBackground = 2130772251;
        @AttrRes
        public static final int tabContentStart = 2130772250;
        @AttrRes
        public static final int tabGravity = 2130772253;
        @AttrRes
        public static final int tabIndicatorColor = 2130772248;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772249;
        @AttrRes
        public static final int tabMaxWidth = 2130772255;
        @AttrRes
        public static final int tabMinWidth = 2130772254;
        @AttrRes
        public static final int tabMode = 2130772252;
        @AttrRes
        public static final int tabPadding = 2130772263;
        @AttrRes
        public static final int tabPaddingBottom = 2130772262;
        @AttrRes
        public static final int tabPaddingEnd = 2130772261;
        @AttrRes
        public static final int tabPaddingStart = 2130772259;
        @AttrRes
        public static final int tabPaddingTop = 2130772260;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772258;
        @AttrRes
        public static final int tabTextAppearance = 2130772256;
        @AttrRes
        public static final int tabTextColor = 2130772257;
        @AttrRes
        public static final int textAllCaps = 2130772008;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772047;
        @AttrRes
        public static final int textAppearanceListItem = 2130772083;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772084;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772073;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772072;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772048;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772102;
        @AttrRes
        public static final int textColorError = 2130772163;
        @AttrRes
        public static final int textColorSearchUrl = 2130772074;
        @AttrRes
        public static final int theme = 2130772290;
        @AttrRes
        public static final int thickness = 2130772171;
        @AttrRes
        public static final int thumbTextPadding = 2130772242;
        /**
         * R2.id.title (2131558493) is a separate view identifier. An attribute lookup given that
         * one, or a findViewById given this one, finds nothing meant by the other.
         */
        @AttrRes
        public static final int title = 2130771971;
        @AttrRes
        public static final int titleEnabled = 2130772147;
        @AttrRes
        public static final int titleMarginBottom = 2130772279;
        @AttrRes
        public static final int titleMarginEnd = 2130772277;
        @AttrRes
        public static final int titleMarginStart = 2130772276;
        @AttrRes
        public static final int titleMarginTop = 2130772278;
        @AttrRes
        public static final int titleMargins = 2130772275;
        @AttrRes
        public static final int titleTextAppearance = 2130772273;
        @AttrRes
        public static final int titleTextColor = 2130772286;
        @AttrRes
        public static final int titleTextStyle = 2130771975;
        @AttrRes
        public static final int toolbarId = 2130772144;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772066;
        @AttrRes
        public static final int toolbarStyle = 2130772065;
        @AttrRes
        public static final int track = 2130772241;
        @AttrRes
        public static final int useCompatPadding = 2130772176;
        @AttrRes
        public static final int viewAspectRatio = 2130772179;
        @AttrRes
        public static final int voiceIcon = 2130772232;
        /**
         * Theme.resolveAttribute returns false when the current theme sets no value for an
         * attribute such as this one. A caller must handle that case instead of reading the
         * untouched TypedValue.
         */
        @AttrRes
        public static final int windowActionBar = 2130772009;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772011;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772012;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772016;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772014;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772013;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772015;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772017;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772018;
        /**
         * The last attribute in the class; the declaration order is by name, so a new attribute
         * belongs at its alphabetical place, not by value.
         */
        @AttrRes
        public static final int windowNoTitle = 2130772010;
    }

    /**
     * Identifiers of boolean resources. Resources.getBoolean(id) returns the configured true or
     * false; the constant itself is an int and is never the flag. The eight values run from
     * 2131230720 to 2131230727, one per field, but not in declaration order.
     */
    public static final class bool {
        /**
         * To read it, call getResources().getBoolean(R2.bool.abc_action_bar_embed_tabs). The value
         * 2131230723 is only the key of that lookup.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131230723;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131230721;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131230724;
        /**
         * Holds 2131230720, the lowest value in this class, although it is declared fourth. Order
         * of declaration and order of value differ here.
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131230720;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131230725;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131230722;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131230726;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131230727;
    }

    /**
     * Identifiers of colour resources. The packed colour int comes from resolving the id, for
     * example with Resources.getColor or a compat helper. Passing R2.color.red straight to a
     * method that expects a colour value, such as TextView.setTextColor(int), would paint with the
     * bits of the id. The ColorRes annotation exists so tools can flag that mistake.
     */
    public static final class color {
        /**
         * This field and the other abc_* ids valued 2131493016 to 2131493025, together with
         * switch_thumb_material_dark and switch_thumb_material_light at 2131493026 and 2131493027,
         * lie above the rest of the class. The rest run from 2131492864 to 2131493015, so ids here
         * do not follow name order.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131493016;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131493017;
        @ColorRes
        public static final int abc_color_highlight_material = 2131493018;
        /**
         * Holds 2131492864, the lowest value in this class. Its name-order neighbours
         * abc_primary_text_disable_only_material_light (2131493020) and abc_search_url_text
         * (2131493023) are far from it, which again shows that value order does not track name
         * order.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131492864;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131493019;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131493020;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131493021;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131493022;
        @ColorRes
        public static final int abc_search_url_text = 2131493023;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131492865;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131492866;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131492867;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131493024;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131493025;
        @ColorRes
        public static final int accent_material_dark = 2131492868;
        @ColorRes
        public static final int accent_material_light = 2131492869;
        @ColorRes
        public static final int activity_bg_gray = 2131492870;
        @ColorRes
        public static final int background_floating_material_dark = 2131492871;
        @ColorRes
        public static final int background_floating_material_light = 2131492872;
        @ColorRes
        public static final int background_material_dark = 2131492873;
        @ColorRes
        public static final int background_material_light = 2131492874;
        @ColorRes
        public static final int black = 2131492875;
        @ColorRes
        public static final int black_32 = 2131492876;
        /**
         * The hexadecimal-looking suffix belongs to the name only. The colour a caller gets is
         * whatever the resource defines when the id is resolved, and nothing in this field
         * enforces that the two agree.
         */
        @ColorRes
        public static final int black_333333 = 2131492877;
        @ColorRes
        public static final int black_666666 = 2131492878;
        @ColorRes
        public static final int black_b3b3b3 = 2131492879;
        @ColorRes
        public static final int blue = 2131492880;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131492881;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131492882;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131492883;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131492884;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131492885;
        @ColorRes
        public static final int bright_foreground_material_light = 2131492886;
        @ColorRes
        public static final int button_material_dark = 2131492887;
        @ColorRes
        public static final int button_material_light = 2131492888;
        @ColorRes
        public static final int cardview_dark_background = 2131492889;
        @ColorRes
        public static final int cardview_light_background = 2131492890;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131492891;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131492892;
        /**
         * The colour counterpart of R2.attr.colorAccent. Resolving this id reads one fixed colour
         * resource, while resolving the attribute through a theme reads whatever that theme
         * assigns.
         */
        @ColorRes
        public static final int colorAccent = 2131492893;
        /**
         * Same split as colorAccent: this is a fixed colour resource id, and R2.attr.colorPrimary
         * is the theme slot with the same name.
         */
        @ColorRes
        public static final int colorPrimary = 2131492894;
        @ColorRes
        public static final int colorPrimaryDark = 2131492895;
        @ColorRes
        public static final int copy_btn_color = 2131492896;
        @ColorRes
        public static final int copy_btn_color_press = 2131492897;
        @ColorRes
        public static final int deep_blue = 2131492898;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131492899;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131492900;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131492901;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131492902;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131492903;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131492904;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131492905;
        @ColorRes
        public static final int design_snackbar_background_color = 2131492906;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131492907;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131492908;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131492909;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131492910;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131492911;
        @ColorRes
        public static final int dim_foreground_material_light = 2131492912;
        @ColorRes
        public static final int divider_gray = 2131492913;
        @ColorRes
        public static final int foreground_material_dark = 2131492914;
        @ColorRes
        public static final int foreground_material_light = 2131492915;
        @ColorRes
        public static final int gray = 2131492916;
        /**
         * gray and gray2 are separate resources with adjacent ids 2131492916 and 2131492917. The
         * digit in the name implies no relation that code could compute.
         */
        @ColorRes
        public static final int gray2 = 2131492917;
        @ColorRes
        public static final int gray808080 = 2131492918;
        @ColorRes
        public static final int gray_999999 = 2131492919;
        @ColorRes
        public static final int gray_C2C1C3 = 2131492920;
        @ColorRes
        public static final int gray_F2F5F7 = 2131492921;
        @ColorRes
        public static final int gray_F3F5F7 = 2131492922;
        @ColorRes
        public static final int gray_dark = 2131492923;
        @ColorRes
        public static final int gray_dfdfdf = 2131492924;
        @ColorRes
        public static final int gray_e0e0e0 = 2131492925;
        @ColorRes
        public static final int gray_e1e3e6 = 2131492926;
        @ColorRes
        public static final int gray_e7d9db = 2131492927;
        @ColorRes
        public static final int gray_ebebeb = 2131492928;
        @ColorRes
        public static final int gray_f2f4f7 = 2131492929;
        @ColorRes
        public static final int gray_fafafa = 2131492930;
        @ColorRes
        public static final int gray_white = 2131492931;
        @ColorRes
        public static final int graylight = 2131492932;
        @ColorRes
        public static final int graylight3 = 2131492933;
        @ColorRes
        public static final int green = 2131492934;
        @ColorRes
        public static final int green_dark = 2131492935;
        @ColorRes
        public static final int half_transparent = 2131492936;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131492937;
        @ColorRes
        public static final int highlighted_text_material_light = 2131492938;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131492939;
        @ColorRes
        public static final int hint_foreground_material_light = 2131492940;
        @ColorRes
        public static final int mainColor = 2131492941;
        @ColorRes
        public static final int main_color_touming = 2131492942;
        @ColorRes
        public static final int material_blue_grey_800 = 2131492943;
        @ColorRes
        public static final int material_blue_grey_900 = 2131492944;
        @ColorRes
        public static final int material_blue_grey_950 = 2131492945;
        @ColorRes
        public static final int material_deep_teal_200 = 2131492946;
        @ColorRes
        public static final int material_deep_teal_500 = 2131492947;
        /**
         * Values follow the text order of names, not the numbers inside them: material_grey_100 is
         * 2131492948, material_grey_300 is 2131492949 and material_grey_50 is 2131492950. Code
         * cannot pick a shade by arithmetic on these ids.
         */
        @ColorRes
        public static final int material_grey_100 = 2131492948;
        @ColorRes
        public static final int material_grey_300 = 2131492949;
        @ColorRes
        public static final int material_grey_50 = 2131492950;
        @ColorRes
        public static final int material_grey_600 = 2131492951;
        @ColorRes
        public static final int material_grey_800 = 2131492952;
        @ColorRes
        public static final int material_grey_850 = 2131492953;
        @ColorRes
        public static final int material_grey_900 = 2131492954;
        @ColorRes
        public static final int orange = 2131492955;
        @ColorRes
        public static final int orange_fe6b13 = 2131492956;
        @ColorRes
        public static final int orange_fe6b13_trans = 2131492957;
        @ColorRes
        public static final int popup_photo_gray = 2131492958;
        @ColorRes
        public static final int popup_photo_red = 2131492959;
        @ColorRes
        public static final int popup_photo_sildbar = 2131492960;
        @ColorRes
        public static final int possible_result_points = 2131492961;
        @ColorRes
        public static final int primary_dark_material_dark = 2131492962;
        @ColorRes
        public static final int primary_dark_material_light = 2131492963;
        @ColorRes
        public static final int primary_material_dark = 2131492964;
        @ColorRes
        public static final int primary_material_light = 2131492965;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131492966;
        @ColorRes
        public static final int primary_text_default_material_light = 2131492967;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131492968;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131492969;
        @ColorRes
        public static final int publish_btn_blue = 2131492970;
        @ColorRes
        public static final int publish_btn_green = 2131492971;
        @ColorRes
        public static final int red = 2131492972;
        @ColorRes
        public static final int red_66 = 2131492973;
        @ColorRes
        public static final int refine_black_33 = 2131492974;
        @ColorRes
        public static final int refine_gray_99 = 2131492975;
        @ColorRes
        public static final int refine_gray_cc = 2131492976;
        @ColorRes
        public static final int refine_gray_e6e8eb = 2131492977;
        @ColorRes
        public static final int refine_orange_ff5e00 = 2131492978;
        @ColorRes
        public static final int refine_red_dd2727 = 2131492979;
        @ColorRes
        public static final int result_view = 2131492980;
        @ColorRes
        public static final int ripple_material_dark = 2131492981;
        @ColorRes
        public static final int ripple_material_light = 2131492982;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131492983;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131492984;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131492985;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131492986;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131492987;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131492988;
        /**
         * One of the two switch_thumb ids placed after the main run, at 2131493026;
         * switch_thumb_disabled_material_dark, declared just above, is 2131492987.
         */
        @ColorRes
        public static final int switch_thumb_material_dark = 2131493026;
        @ColorRes
        public static final int switch_thumb_material_light = 2131493027;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131492989;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131492990;
        @ColorRes
        public static final int textPrimaryColor = 2131492991;
        @ColorRes
        public static final int textSecondColor = 2131492992;
        @ColorRes
        public static final int text_primary_color = 2131492993;
        @ColorRes
        public static final int text_secondary_color = 2131492994;
        @ColorRes
        public static final int title_main_color = 2131492995;
        @ColorRes
        public static final int toast_color = 2131492996;
        @ColorRes
        public static final int transparent = 2131492997;
        @ColorRes
        public static final int umeng_socialize_color_group = 2131492998;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 2131492999;
        @ColorRes
        public static final int umeng_socialize_divider = 2131493000;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 2131493001;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 2131493002;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 2131493003;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 2131493004;
        @ColorRes
        public static final int umeng_socialize_shareactivity = 2131493005;
        @ColorRes
        public static final int umeng_socialize_shareactivitydefault = 2131493006;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 2131493007;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 2131493008;
        @ColorRes
        public static final int umeng_socialize_text_time = 2131493009;
        @ColorRes
        public static final int umeng_socialize_text_title = 2131493010;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 2131493011;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 2131493012;
        @ColorRes
        public static final int umeng_socialize_web_bg = 2131493013;
        @ColorRes
        public static final int viewfinder_mask = 2131493014;
        /**
         * The last colour field by name. Its value 2131493015 is the top of the main run, not the
         * top of the class.
         */
        @ColorRes
        public static final int white = 2131493015;
    }

    /**
     * Identifiers of dimension resources. Resources.getDimension returns the size in pixels as a
     * float, getDimensionPixelOffset truncates it to an int, and getDimensionPixelSize rounds it
     * to an int that is at least 1 when the size is nonzero. Choose the call that matches how the
     * caller uses the size.
     */
    public static final class dimen {
        /**
         * A dimension id must be resolved before use. Passing 2131296279 as if it were a pixel
         * size would produce a very large view measurement.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131296279;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131296267;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131296280;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131296281;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131296303;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131296304;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131296305;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131296268;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131296306;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131296307;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296308;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296309;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131296310;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131296311;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131296312;
        /**
         * Holds 2131296256, the lowest value in this class, while its name sorts later than
         * several fields declared above it.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131296256;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131296313;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131296314;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131296315;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131296316;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131296271;
        @DimenRes
        public static final int abc_control_corner_material = 2131296317;
        @DimenRes
        public static final int abc_control_inset_material = 2131296318;
        @DimenRes
        public static final int abc_control_padding_material = 2131296319;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131296272;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131296273;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131296274;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131296275;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131296320;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131296276;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131296277;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131296321;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131296322;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131296323;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131296324;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131296325;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131296326;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131296327;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131296328;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131296329;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131296330;
        @DimenRes
        public static final int abc_floating_window_z = 2131296331;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131296332;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131296333;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131296334;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131296278;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131296335;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131296336;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131296337;
        @DimenRes
        public static final int abc_switch_padding = 2131296290;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131296338;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131296339;
        @DimenRes
        public static final int abc_text_size_button_material = 2131296340;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131296341;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131296342;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131296343;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131296344;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131296345;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131296346;
        @DimenRes
        public static final int abc_text_size_large_material = 2131296347;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131296348;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131296349;
        @DimenRes
        public static final int abc_text_size_small_material = 2131296350;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131296351;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131296269;
        @DimenRes
        public static final int abc_text_size_title_material = 2131296352;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131296270;
        @DimenRes
        public static final int activity_horizontal_margin = 2131296257;
        @DimenRes
        public static final int activity_vertical_margin = 2131296258;
        @DimenRes
        public static final int alphabet_size = 2131296353;
        @DimenRes
        public static final int app_bar_height = 2131296294;
        @DimenRes
        public static final int btn_bg_border_radius = 2131296295;
        @DimenRes
        public static final int btn_bg_border_width = 2131296296;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131296354;
        @DimenRes
        public static final int cardview_default_elevation = 2131296355;
        @DimenRes
        public static final int cardview_default_radius = 2131296356;
        @DimenRes
        public static final int design_appbar_elevation = 2131296357;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131296358;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 2131296359;
        @DimenRes
        public static final int design_fab_border_width = 2131296360;
        @DimenRes
        public static final int design_fab_elevation = 2131296361;
        @DimenRes
        public static final int design_fab_image_size = 2131296362;
        @DimenRes
        public static final int design_fab_size_mini = 2131296363;
        @DimenRes
        public static final int design_fab_size_normal = 2131296364;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131296365;
        @DimenRes
        public static final int design_navigation_elevation = 2131296366;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131296367;
        @DimenRes
        public static final int design_navigation_icon_size = 2131296368;
        @DimenRes
        public static final int design_navigation_max_width = 2131296282;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131296369;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131296370;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131296283;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131296284;
        @DimenRes
        public static final int design_snackbar_elevation = 2131296371;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131296285;
        @DimenRes
        public static final int design_snackbar_max_width = 2131296286;
        @DimenRes
        public static final int design_snackbar_min_width = 2131296287;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131296372;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131296373;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131296288;
        @DimenRes
        public static final int design_snackbar_text_size = 2131296374;
        @DimenRes
        public static final int design_tab_max_width = 2131296375;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131296289;
        @DimenRes
        public static final int design_tab_text_size = 2131296376;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131296377;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131296378;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131296379;
        @DimenRes
        public static final int fab_margin = 2131296259;
        @DimenRes
        public static final int goods_logo_mid = 2131296297;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131296380;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131296381;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131296382;
        @DimenRes
        public static final int item_order_trade_height = 2131296298;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296383;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296384;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131296385;
        @DimenRes
        public static final int notification_large_icon_height = 2131296386;
        @DimenRes
        public static final int notification_large_icon_width = 2131296387;
        @DimenRes
        public static final int notification_subtext_size = 2131296388;
        @DimenRes
        public static final int order_trade_line_width = 2131296299;
        @DimenRes
        public static final int order_trade_point_height = 2131296300;
        @DimenRes
        public static final int order_trade_point_width = 2131296301;
        /**
         * The number in the name is not the field's value. size_dp_1 is 2131296389, size_dp_10 is
         * 2131296390 and size_dp_100 is 2131296391, because values follow the text order of names.
         * The size in pixels is known only after resolving, and it depends on the resource
         * definition and the screen.
         */
        @DimenRes
        public static final int size_dp_1 = 2131296389;
        @DimenRes
        public static final int size_dp_10 = 2131296390;
        @DimenRes
        public static final int size_dp_100 = 2131296391;
        @DimenRes
        public static final int size_dp_105 = 2131296392;
        @DimenRes
        public static final int size_dp_11 = 2131296393;
        @DimenRes
        public static final int size_dp_12 = 2131296394;
        @DimenRes
        public static final int size_dp_13 = 2131296395;
        @DimenRes
        public static final int size_dp_14 = 2131296396;
        @DimenRes
        public static final int size_dp_15 = 2131296397;
        @DimenRes
        public static final int size_dp_150 = 2131296398;
        @DimenRes
        public static final int size_dp_16 = 2131296399;
        @DimenRes
        public static final int size_dp_18 = 2131296400;
        /**
         * size_dp_2 is 2131296401, twelve above size_dp_1, so R2.dimen.size_dp_1 + 1 names
         * size_dp_10 and not size_dp_2.
         */
        @DimenRes
        public static final int size_dp_2 = 2131296401;
        @DimenRes
        public static final int size_dp_20 = 2131296402;
        @DimenRes
        public static final int size_dp_22 = 2131296403;
        @DimenRes
        public static final int size_dp_25 = 2131296404;
        @DimenRes
        public static final int size_dp_26 = 2131296405;
        @DimenRes
        public static final int size_dp_27 = 2131296406;
        @DimenRes
        public static final int size_dp_28 = 2131296407;
        @DimenRes
        public static final int size_dp_3 = 2131296408;
        @DimenRes
        public static final int size_dp_30 = 2131296409;
        @DimenRes
        public static final int size_dp_32 = 2131296410;
        @DimenRes
        public static final int size_dp_35 = 2131296411;
        @DimenRes
        public static final int size_dp_37 = 2131296412;
        @DimenRes
        public static final int size_dp_4 = 2131296413;
        @DimenRes
        public static final int size_dp_40 = 2131296414;
        @DimenRes
        public static final int size_dp_41 = 2131296415;
        @DimenRes
        public static final int size_dp_44 = 2131296416;
        @DimenRes
        public static final int size_dp_46 = 2131296417;
        @DimenRes
        public static final int size_dp_5 = 2131296418;
        @DimenRes
        public static final int size_dp_50 = 2131296419;
        @DimenRes
        public static final int size_dp_55 = 2131296420;
        @DimenRes
        public static final int size_dp_6 = 2131296421;
        @DimenRes
        public static final int size_dp_60 = 2131296422;
        @DimenRes
        public static final int size_dp_65 = 2131296423;
        @DimenRes
        public static final int size_dp_70 = 2131296424;
        @DimenRes
        public static final int size_dp_8 = 2131296425;
        @DimenRes
        public static final int size_dp_80 = 2131296426;
        @DimenRes
        public static final int size_dp_85 = 2131296427;
        @DimenRes
        public static final int size_dp_9 = 2131296428;
        @DimenRes
        public static final int size_dp_90 = 2131296429;
        @DimenRes
        public static final int size_dp_95 = 2131296430;
        @DimenRes
        public static final int size_dp_zero_point_5 = 2131296431;
        /**
         * The sp family repeats the pattern: size_sp_1 is 2131296432, size_sp_10 is 2131296433 and
         * size_sp_2 is 2131296442. Pick each size by name, never by offset.
         */
        @DimenRes
        public static final int size_sp_1 = 2131296432;
        @DimenRes
        public static final int size_sp_10 = 2131296433;
        @DimenRes
        public static final int size_sp_11 = 2131296434;
        @DimenRes
        public static final int size_sp_12 = 2131296435;
        @DimenRes
        public static final int size_sp_13 = 2131296436;
        @DimenRes
        public static final int size_sp_14 = 2131296437;
        @DimenRes
        public static final int size_sp_15 = 2131296438;
        @DimenRes
        public static final int size_sp_16 = 2131296439;
        @DimenRes
        public static final int size_sp_17 = 2131296440;
        @DimenRes
        public static final int size_sp_18 = 2131296441;
        @DimenRes
        public static final int size_sp_2 = 2131296442;
        @DimenRes
        public static final int size_sp_20 = 2131296443;
        @DimenRes
        public static final int size_sp_22 = 2131296444;
        @DimenRes
        public static final int size_sp_24 = 2131296445;
        @DimenRes
        public static final int size_sp_25 = 2131296446;
        @DimenRes
        public static final int size_sp_26 = 2131296447;
        @DimenRes
        public static final int size_sp_28 = 2131296448;
        @DimenRes
        public static final int size_sp_3 = 2131296449;
        @DimenRes
        public static final int size_sp_30 = 2131296450;
        @DimenRes
        public static final int size_sp_35 = 2131296451;
        @DimenRes
        public static final int size_sp_4 = 2131296452;
        @DimenRes
        public static final int size_sp_40 = 2131296453;
        @DimenRes
        public static final int size_sp_5 = 2131296454;
        @DimenRes
        public static final int size_sp_6 = 2131296455;
        @DimenRes
        public static final int size_sp_8 = 2131296456;
        @DimenRes
        public static final int size_sp_zero_point_5 = 2131296457;
        @DimenRes
        public static final int text_margin = 2131296302;
        /**
         * text_size_13 (2131296291) is a different resource from size_sp_13 (2131296436). Changing
         * one resource does not change the other.
         */
        @DimenRes
        public static final int text_size_13 = 2131296291;
        @DimenRes
        public static final int text_size_15 = 2131296292;
        @DimenRes
        public static final int text_size_20 = 2131296293;
        /**
         * The named text sizes sit at 2131296260 to 2131296266, next to activity_vertical_margin,
         * not next to text_size_13 through text_size_20.
         */
        @DimenRes
        public static final int text_size_large = 2131296260;
        @DimenRes
        public static final int text_size_medium = 2131296261;
        @DimenRes
        public static final int text_size_micro = 2131296262;
        @DimenRes
        public static final int text_size_middle = 2131296263;
        @DimenRes
        public static final int text_size_small = 2131296264;
        @DimenRes
        public static final int text_size_xlarge = 2131296265;
        @DimenRes
        public static final int text_size_xxlarge = 2131296266;
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 2131296458;
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 2131296459;
    }

    /**
     * Identifiers of drawable resources. View.setBackgroundResource and ImageView.setImageResource
     * take the id directly, while code that needs a Drawable object must load it from Resources or
     * a Context first.
     */
    public static final class drawable {
        /**
         * Values in this class rise by one per field in declaration order from 2130837504, with
         * one exception further down.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837505;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837506;
        @DrawableRes
        public static final int abc_btn_check_material = 2130837507;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837508;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837509;
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837510;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837511;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837512;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837513;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837514;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837515;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837516;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837517;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837518;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837519;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837520;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837521;
        @DrawableRes
        public static final int abc_control_background_material = 2130837522;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2130837523;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2130837524;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837525;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837526;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2130837527;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837528;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837529;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837530;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837531;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837532;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837533;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837534;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837535;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2130837536;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837537;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837538;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837539;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837540;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837541;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837542;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837543;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837544;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837545;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837546;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837547;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837548;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837549;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837550;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837551;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837552;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837553;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837554;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837555;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837556;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 2130837557;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837558;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837559;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837560;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837561;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837562;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837563;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837564;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837565;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837566;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837567;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837568;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837569;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837570;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837571;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837572;
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837573;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837574;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837575;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837576;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837577;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837578;
        @DrawableRes
        public static final int actionsheet_btn_bg = 2130837579;
        @DrawableRes
        public static final int actionsheet_btn_color = 2130837580;
        @DrawableRes
        public static final int bg_customer_service_explain = 2130837581;
        @DrawableRes
        public static final int bg_edit_black_white = 2130837582;
        @DrawableRes
        public static final int bg_search = 2130837583;
        @DrawableRes
        public static final int bg_single_check_list_dialog_list_view = 2130837584;
        @DrawableRes
        public static final int btn_chukushijian_bg_hide = 2130837585;
        @DrawableRes
        public static final int btn_chukushijian_bg_show = 2130837586;
        @DrawableRes
        public static final int btn_copy_bg = 2130837587;
        @DrawableRes
        public static final int btn_customer_service = 2130837588;
        @DrawableRes
        public static final int btn_dialog_bg = 2130837589;
        @DrawableRes
        public static final int btn_get_msm_code_down = 2130837590;
        @DrawableRes
        public static final int btn_get_msm_code_up = 2130837591;
        @DrawableRes
        public static final int btn_gotop_bg = 2130837592;
        @DrawableRes
        public static final int btn_item_bg = 2130837593;
        @DrawableRes
        public static final int btn_item_bg_21 = 2130837594;
        @DrawableRes
        public static final int btn_item_color = 2130837595;
        @DrawableRes
        public static final int btn_item_color_21 = 2130837596;
        @DrawableRes
        public static final int btn_login_bg = 2130837597;
        @DrawableRes
        public static final int btn_login_bg_21 = 2130837598;
        @DrawableRes
        public static final int btn_minus_bg = 2130837599;
        @DrawableRes
        public static final int btn_next_bg = 2130837600;
        @DrawableRes
        public static final int btn_plus_bg = 2130837601;
        @DrawableRes
        public static final int btn_plus_minus_bg = 2130837602;
        @DrawableRes
        public static final int btn_search_no_data_bg = 2130837603;
        @DrawableRes
        public static final int btn_search_no_data_color = 2130837604;
        @DrawableRes
        public static final int btn_shape = 2130837605;
        @DrawableRes
        public static final int btn_submit_bg = 2130837606;
        @DrawableRes
        public static final int btn_submit_bg_21 = 2130837607;
        @DrawableRes
        public static final int comfirm_delivery_time = 2130837608;
        @DrawableRes
        public static final int date_pickup_textview_bg = 2130837609;
        @DrawableRes
        public static final int design_fab_background = 2130837610;
        @DrawableRes
        public static final int design_snackbar_background = 2130837611;
        @DrawableRes
        public static final int edit_bg_login_21 = 2130837612;
        @DrawableRes
        public static final int edit_shape = 2130837613;
        @DrawableRes
        public static final int ico_preview_lock = 2130837614;
        @DrawableRes
        public static final int ico_preview_unlock = 2130837615;
        @DrawableRes
        public static final int ico_share_lock = 2130837616;
        @DrawableRes
        public static final int ico_share_qr_code = 2130837617;
        @DrawableRes
        public static final int ico_share_unlock = 2130837618;
        @DrawableRes
        public static final int ico_share_url = 2130837619;
        @DrawableRes
        public static final int input_layout_bg = 2130837620;
        @DrawableRes
        public static final int list_mainpage = 2130837621;
        @DrawableRes
        public static final int list_mainpage_21 = 2130837622;
        @DrawableRes
        public static final int loading_bg = 2130837623;
        @DrawableRes
        public static final int message_dialog_btn_left_bg_color = 2130837624;
        @DrawableRes
        public static final int message_dialog_btn_left_down_color = 2130837625;
        @DrawableRes
        public static final int message_dialog_btn_left_up_color = 2130837626;
        @DrawableRes
        public static final int message_dialog_btn_right_bg_color = 2130837627;
        @DrawableRes
        public static final int message_dialog_btn_right_down_color = 2130837628;
        @DrawableRes
        public static final int message_dialog_btn_right_up_color = 2130837629;
        @DrawableRes
        public static final int message_dialog_btn_txt_color = 2130837630;
        @DrawableRes
        public static final int message_dialog_one_btn_bg_color = 2130837631;
        @DrawableRes
        public static final int message_dialog_one_btn_down_color = 2130837632;
        @DrawableRes
        public static final int message_dialog_one_btn_up_color = 2130837633;
        /**
         * The exception to that run. This id is 2130837676, while message_dialog_one_btn_up_color
         * above is 2130837633 and option_confirm_toast below is 2130837634. Code must not assume a
         * drawable's id from its position.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837676;
        @DrawableRes
        public static final int option_confirm_toast = 2130837634;
        @DrawableRes
        public static final int orange_solid_croner = 2130837635;
        @DrawableRes
        public static final int order_item_bg = 2130837636;
        @DrawableRes
        public static final int order_undelivery_time_bg = 2130837637;
        @DrawableRes
        public static final int presal_progressbar_bg = 2130837638;
        @DrawableRes
        public static final int radio_button_check = 2130837639;
        @DrawableRes
        public static final int rect_white_radius_10dp = 2130837640;
        @DrawableRes
        public static final int rect_white_radius_5dp = 2130837641;
        @DrawableRes
        public static final int search_input_box = 2130837642;
        @DrawableRes
        public static final int selecor_add_bg = 2130837643;
        @DrawableRes
        public static final int selecor_et_search_goods_bg = 2130837644;
        @DrawableRes
        public static final int selecor_reduce_bg = 2130837645;
        @DrawableRes
        public static final int selector_delivery_check = 2130837646;
        @DrawableRes
        public static final int selector_delivery_select = 2130837647;
        @DrawableRes
        public static final int selector_input_text_increase = 2130837648;
        @DrawableRes
        public static final int selector_input_text_reduce = 2130837649;
        @DrawableRes
        public static final int selector_item_white_bg = 2130837650;
        @DrawableRes
        public static final int selector_right_bottom_btn = 2130837651;
        @DrawableRes
        public static final int selector_shopping_cart = 2130837652;
        @DrawableRes
        public static final int selector_swipe_menu_red = 2130837653;
        @DrawableRes
        public static final int shape_add_reduce_input_bg = 2130837654;
        @DrawableRes
        public static final int shape_orange_btn_bg = 2130837655;
        @DrawableRes
        public static final int shape_top_orange_bg = 2130837656;
        @DrawableRes
        public static final int shop_btn_color = 2130837657;
        @DrawableRes
        public static final int shop_preview_btn_bg = 2130837658;
        @DrawableRes
        public static final int shop_share_btn_bg = 2130837659;
        @DrawableRes
        public static final int supplement_detail_input_box = 2130837660;
        @DrawableRes
        public static final int umeng_socialize_back_icon = 2130837661;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 2130837662;
        @DrawableRes
        public static final int umeng_socialize_copy = 2130837663;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 2130837664;
        @DrawableRes
        public static final int umeng_socialize_delete = 2130837665;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 2130837666;
        @DrawableRes
        public static final int umeng_socialize_fav = 2130837667;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 2130837668;
        @DrawableRes
        public static final int umeng_socialize_more = 2130837669;
        @DrawableRes
        public static final int umeng_socialize_share_music = 2130837670;
        @DrawableRes
        public static final int umeng_socialize_share_video = 2130837671;
        @DrawableRes
        public static final int umeng_socialize_share_web = 2130837672;
        @DrawableRes
        public static final int umeng_socialize_wechat = 2130837673;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 2130837674;
        /**
         * Last field by name, at 2130837675, one below notification_template_icon_bg. The highest
         * value in the class is therefore not the last field.
         */
        @DrawableRes
        public static final int unread_point_bg = 2130837675;
    }

    /**
     * Identifiers for views and other id-tagged items. They are passed to findViewById, compared
     * with View.getId() or MenuItem.getItemId(), and, because they are compile-time constants,
     * used as case labels in a switch over such an id.
     */
    public static final class id {
        /**
         * The first field by name, with value 2131558565, while CropImageView below it is
         * 2131558564. Ids in this class are not ordered the way the names read.
         */
        @IdRes
        public static final int Button_crop = 2131558565;
        @IdRes
        public static final int CropImageView = 2131558564;
        @IdRes
        public static final int CropOverlayView = 2131558721;
        @IdRes
        public static final int ImageView_image = 2131558720;
        @IdRes
        public static final int a_key_shop_btn = 2131558536;
        @IdRes
        public static final int a_key_shop_btn_result_vs = 2131558537;
        @IdRes
        public static final int a_key_shop_change_phone = 2131558534;
        @IdRes
        public static final int a_key_shop_lay = 2131558531;
        @IdRes
        public static final int a_key_shop_name = 2131558535;
        @IdRes
        public static final int a_key_shop_phone = 2131558533;
        @IdRes
        public static final int a_key_shop_photo = 2131558532;
        @IdRes
        public static final int about_transter_num_layout = 2131558712;
        @IdRes
        public static final int action0 = 2131558910;
        @IdRes
        public static final int action_bar = 2131558516;
        @IdRes
        public static final int action_bar_activity_content = 2131558400;
        @IdRes
        public static final int action_bar_container = 2131558515;
        @IdRes
        public static final int action_bar_root = 2131558511;
        @IdRes
        public static final int action_bar_spinner = 2131558401;
        @IdRes
        public static final int action_bar_subtitle = 2131558485;
        @IdRes
        public static final int action_bar_title = 2131558484;
        @IdRes
        public static final int action_context_bar = 2131558517;
        @IdRes
        public static final int action_divider = 2131558914;
        @IdRes
        public static final int action_menu_divider = 2131558402;
        @IdRes
        public static final int action_menu_presenter = 2131558403;
        @IdRes
        public static final int action_mode_bar = 2131558513;
        @IdRes
        public static final int action_mode_bar_stub = 2131558512;
        @IdRes
        public static final int action_mode_close_button = 2131558486;
        /**
         * R2.string.action_search (2131165205) has the same name but is a string id. A menu item
         * id check must use this constant, and a text lookup must use the string one.
         */
        @IdRes
        public static final int action_search = 2131558950;
        @IdRes
        public static final int action_settings = 2131558951;
        @IdRes
        public static final int activity_chooser_view_content = 2131558487;
        @IdRes
        public static final int activity_coustomer_service_checked_list = 2131558552;
        @IdRes
        public static final int activity_coustomer_service_list = 2131558556;
        @IdRes
        public static final int actual_sale_amount_tv = 2131558905;
        @IdRes
        public static final int alertTitle = 2131558499;
        @IdRes
        public static final int always = 2131558477;
        @IdRes
        public static final int app_bar = 2131558573;
        @IdRes
        public static final int appbarlayout = 2131558579;
        @IdRes
        public static final int auto_focus = 2131558404;
        @IdRes
        public static final int beginning = 2131558475;
        @IdRes
        public static final int bottom = 2131558445;
        @IdRes
        public static final int bt_forget_pwd_comfirm = 2131558762;
        @IdRes
        public static final int bt_show_data = 2131558630;
        @IdRes
        public static final int btn_add_qrcode = 2131558656;
        @IdRes
        public static final int btn_apply = 2131558701;
        @IdRes
        public static final int btn_back = 2131558661;
        @IdRes
        public static final int btn_comfirm_delivery = 2131558632;
        @IdRes
        public static final int btn_comfirm_get_order = 2131558716;
        @IdRes
        public static final int btn_confirm = 2131558866;
        @IdRes
        public static final int btn_copy = 2131558690;
        @IdRes
        public static final int btn_dial = 2131558633;
        @IdRes
        public static final int btn_edit = 2131558844;
        @IdRes
        public static final int btn_login = 2131558592;
        @IdRes
        public static final int btn_logout = 2131558618;
        @IdRes
        public static final int btn_minus = 2131558846;
        @IdRes
        public static final int btn_next = 2131558756;
        @IdRes
        public static final int btn_not_my_order = 2131558700;
        @IdRes
        public static final int btn_plus = 2131558848;
        @IdRes
        public static final int btn_regetData = 2131558782;
        @IdRes
        public static final int btn_reload = 2131558719;
        @IdRes
        public static final int btn_return_login = 2131558763;
        @IdRes
        public static final int btn_scan_barcode = 2131558653;
        @IdRes
        public static final int btn_search = 2131558588;
        @IdRes
        public static final int btn_submit = 2131558776;
        @IdRes
        public static final int btn_to_transfer_detail = 2131558715;
        @IdRes
        public static final int btn_to_transfer_order_detail = 2131558907;
        @IdRes
        public static final int buttonPanel = 2131558494;
        @IdRes
        public static final int cancel_action = 2131558911;
        @IdRes
        public static final int cardView = 2131558858;
        @IdRes
        public static final int center = 2131558446;
        @IdRes
        public static final int centerCrop = 2131558468;
        @IdRes
        public static final int centerInside = 2131558469;
        @IdRes
        public static final int center_horizontal = 2131558447;
        @IdRes
        public static final int center_vertical = 2131558448;
        @IdRes
        public static final int change_shop_btn = 2131558539;
        @IdRes
        public static final int change_shop_name = 2131558538;
        @IdRes
        public static final int change_shop_phone_btn = 2131558545;
        @IdRes
        public static final int change_shop_phone_code = 2131558544;
        @IdRes
        public static final int change_shop_phone_new_phone = 2131558542;
        @IdRes
        public static final int change_shop_phone_new_phone_lay = 2131558541;
        @IdRes
        public static final int change_shop_phone_old_phone = 2131558540;
        @IdRes
        public static final int change_shop_phone_old_phone_get_code = 2131558543;
        @IdRes
        public static final int change_shop_phone_vs = 2131558546;
        @IdRes
        public static final int charge_back = 2131558613;
        /**
         * checkBox and checkbox differ only in the case of one letter and hold different ids,
         * 2131558821 and 2131558508. A lookup with the wrong spelling finds a different view or
         * none.
         */
        @IdRes
        public static final int checkBox = 2131558821;
        @IdRes
        public static final int checkbox = 2131558508;
        @IdRes
        public static final int chronometer = 2131558917;
        @IdRes
        public static final int ck_checkout_record = 2131558797;
        @IdRes
        public static final int clip_horizontal = 2131558460;
        @IdRes
        public static final int clip_vertical = 2131558461;
        @IdRes
        public static final int collapseActionView = 2131558478;
        /**
         * Shares its name with R2.string.common_question (2131165225). The qualifier decides
         * whether a view or a text is meant.
         */
        @IdRes
        public static final int common_question = 2131558777;
        @IdRes
        public static final int container = 2131558589;
        @IdRes
        public static final int content = 2131558767;
        @IdRes
        public static final int contentPanel = 2131558500;
        @IdRes
        public static final int coustomer_checked_bottom_layout = 2131558554;
        @IdRes
        public static final int coustomer_checked_recyclerview = 2131558553;
        @IdRes
        public static final int coustomer_cheked_commit_btn = 2131558555;
        @IdRes
        public static final int coustomer_service_base_item_delete_icon = 2131558807;
        @IdRes
        public static final int coustomer_service_base_item_goods_sku_number = 2131558809;
        @IdRes
        public static final int coustomer_service_base_item_goodsattr = 2131558810;
        @IdRes
        public static final int coustomer_service_base_item_iv = 2131558805;
        @IdRes
        public static final int coustomer_service_base_item_layout = 2131558769;
        @IdRes
        public static final int coustomer_service_base_item_money = 2131558808;
        @IdRes
        public static final int coustomer_service_base_item_msg = 2131558806;
        @IdRes
        public static final int coustomer_service_base_item_order_checkbox = 2131558812;
        @IdRes
        public static final int coustomer_service_base_item_order_cost = 2131558816;
        @IdRes
        public static final int coustomer_service_base_item_order_statu = 2131558814;
        @IdRes
        public static final int coustomer_service_base_item_order_time = 2131558813;
        @IdRes
        public static final int coustomer_service_base_item_radio = 2131558928;
        @IdRes
        public static final int coustomer_service_btn = 2131558770;
        @IdRes
        public static final int coustomer_service_frameLayout = 2131558557;
        @IdRes
        public static final int coustomer_service_goods_count = 2131558818;
        @IdRes
        public static final int coustomer_service_order_cost_text = 2131558817;
        @IdRes
        public static final int coustomer_service_recyclerview = 2131558768;
        @IdRes
        public static final int create_qr_code_close = 2131558562;
        @IdRes
        public static final int create_qr_code_img = 2131558560;
        @IdRes
        public static final int create_qr_code_lay = 2131558559;
        @IdRes
        public static final int create_qr_code_sava = 2131558561;
        @IdRes
        public static final int custom = 2131558506;
        @IdRes
        public static final int customPanel = 2131558505;
        @IdRes
        public static final int customer_service_error_retry = 2131558566;
        @IdRes
        public static final int customer_service_explain_et = 2131558571;
        @IdRes
        public static final int customer_service_reason_tv = 2131558570;
        @IdRes
        public static final int customer_service_submit_btn = 2131558572;
        @IdRes
        public static final int customer_service_type_one = 2131558568;
        @IdRes
        public static final int customer_service_type_rg = 2131558567;
        @IdRes
        public static final int customer_service_type_two = 2131558569;
        @IdRes
        public static final int data_view = 2131558705;
        @IdRes
        public static final int date_pick_container = 2131558585;
        @IdRes
        public static final int decode = 2131558405;
        @IdRes
        public static final int decode_failed = 2131558406;
        @IdRes
        public static final int decode_succeeded = 2131558407;
        @IdRes
        public static final int decor_content_parent = 2131558514;
        @IdRes
        public static final int default_activity_button = 2131558490;
        @IdRes
        public static final int design_bottom_sheet = 2131558723;
        @IdRes
        public static final int design_menu_item_action_area = 2131558730;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131558729;
        @IdRes
        public static final int design_menu_item_text = 2131558728;
        @IdRes
        public static final int design_navigation_view = 2131558727;
        @IdRes
        public static final int dialog_choose_image_album = 2131558731;
        @IdRes
        public static final int dialog_choose_image_camera = 2131558732;
        @IdRes
        public static final int dialog_choose_image_cancel = 2131558733;
        @IdRes
        public static final int dialog_gray_layout = 2131558873;
        @IdRes
        public static final int dialog_share_goods = 2131558750;
        @IdRes
        public static final int dialog_share_shop = 2131558749;
        @IdRes
        public static final int dialog_white_layout = 2131558870;
        @IdRes
        public static final int disableHome = 2131558430;
        @IdRes
        public static final int down_view = 2131558868;
        @IdRes
        public static final int edit_layout = 2131558845;
        @IdRes
        public static final int edit_publish_goods_rv = 2131558634;
        @IdRes
        public static final int edit_query = 2131558518;
        @IdRes
        public static final int empty_View = 2131558906;
        @IdRes
        public static final int end = 2131558449;
        @IdRes
        public static final int end_padder = 2131558922;
        @IdRes
        public static final int enterAlways = 2131558437;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131558438;
        @IdRes
        public static final int et_forget_pwd_input_number = 2131558760;
        @IdRes
        public static final int et_forget_pwd_input_number_again = 2131558761;
        @IdRes
        public static final int et_forget_pwd_vcode = 2131558758;
        @IdRes
        public static final int et_input_phone = 2131558755;
        @IdRes
        public static final int et_newpwd = 2131558773;
        @IdRes
        public static final int et_newpwd_ensure = 2131558775;
        @IdRes
        public static final int et_number = 2131558676;
        @IdRes
        public static final int et_oldpwd = 2131558772;
        @IdRes
        public static final int et_qr_string = 2131558655;
        @IdRes
        public static final int et_real_in = 2131558740;
        @IdRes
        public static final int et_search_goods = 2131558408;
        @IdRes
        public static final int exitUntilCollapsed = 2131558439;
        @IdRes
        public static final int expand_activities_button = 2131558488;
        @IdRes
        public static final int expanded_menu = 2131558507;
        @IdRes
        public static final int fbtn_go_top = 2131558779;
        @IdRes
        public static final int fill = 2131558462;
        @IdRes
        public static final int fill_horizontal = 2131558463;
        @IdRes
        public static final int fill_vertical = 2131558450;
        @IdRes
        public static final int finish_layout = 2131558611;
        @IdRes
        public static final int fitCenter = 2131558470;
        @IdRes
        public static final int fitEnd = 2131558471;
        @IdRes
        public static final int fitStart = 2131558472;
        @IdRes
        public static final int fitXY = 2131558473;
        @IdRes
        public static final int fixed = 2131558482;
        @IdRes
        public static final int fl_fragment = 2131558575;
        @IdRes
        public static final int floot_btn = 2131558754;
        @IdRes
        public static final int focusCrop = 2131558474;
        @IdRes
        public static final int fragment_container = 2131558687;
        @IdRes
        public static final int fragment_goods_manage_loading = 2131558765;
        @IdRes
        public static final int fragment_goods_manage_rv = 2131558764;
        @IdRes
        public static final int frame_progress = 2131558783;
        @IdRes
        public static final int goods_logo = 2131558828;
        @IdRes
        public static final int goods_manage_prompt_view = 2131558578;
        @IdRes
        public static final int goods_manage_rv = 2131558577;
        @IdRes
        public static final int goods_manage_tab = 2131558576;
        @IdRes
        public static final int header_layout = 2131558856;
        @IdRes
        public static final int history_layout = 2131558609;
        @IdRes
        public static final int home = 2131558409;
        @IdRes
        public static final int homeAsUp = 2131558431;
        @IdRes
        public static final int i_want_get_goods_layout = 2131558605;
        @IdRes
        public static final int icon = 2131558492;
        /**
         * A field named id inside the class id, so it is written R2.id.id. Its value is
         * 2131558766.
         */
        @IdRes
        public static final int id = 2131558766;
        @IdRes
        public static final int ifRoom = 2131558479;
        @IdRes
        public static final int image = 2131558489;
        @IdRes
        public static final int imgbtn_pwd = 2131558774;
        @IdRes
        public static final int info = 2131558921;
        @IdRes
        public static final int input_layout = 2131558743;
        @IdRes
        public static final int input_number_Add_btn = 2131558790;
        @IdRes
        public static final int input_number_Reduce_btn = 2131558788;
        @IdRes
        public static final int input_number_input_et = 2131558789;
        @IdRes
        public static final int item_add_image_action = 2131558796;
        @IdRes
        public static final int item_add_image_progress = 2131558794;
        @IdRes
        public static final int item_add_image_view_action = 2131558793;
        @IdRes
        public static final int item_add_image_view_content = 2131558792;
        @IdRes
        public static final int item_add_image_view_content_delete = 2131558795;
        @IdRes
        public static final int item_add_image_view_content_rl = 2131558791;
        @IdRes
        public static final int item_coustomer_service_linearlayout = 2131558804;
        @IdRes
        public static final int item_dialog_single_check_list_cause_lay = 2131558819;
        @IdRes
        public static final int item_goods_buying_price = 2131558836;
        @IdRes
        public static final int item_goods_manage_img = 2131558832;
        @IdRes
        public static final int item_goods_manage_inventory = 2131558838;
        @IdRes
        public static final int item_goods_manage_modify = 2131558840;
        @IdRes
        public static final int item_goods_manage_off_the_shelf = 2131558839;
        @IdRes
        public static final int item_goods_manage_price = 2131558835;
        @IdRes
        public static final int item_goods_manage_title = 2131558833;
        @IdRes
        public static final int item_my_shop_gv_img = 2131558852;
        @IdRes
        public static final int item_my_shop_gv_txt = 2131558853;
        @IdRes
        public static final int item_popupwindows_Photo = 2131558926;
        @IdRes
        public static final int item_popupwindows_camera = 2131558925;
        @IdRes
        public static final int item_popupwindows_cancel = 2131558927;
        @IdRes
        public static final int item_publish_goods_class_goods_disprice = 2131558880;
        @IdRes
        public static final int item_publish_goods_class_goods_img = 2131558878;
        @IdRes
        public static final int item_publish_goods_class_goods_inventory = 2131558882;
        @IdRes
        public static final int item_publish_goods_class_goods_name = 2131558879;
        @IdRes
        public static final int item_publish_goods_class_goods_price = 2131558881;
        @IdRes
        public static final int item_publish_goods_class_option_img = 2131558877;
        @IdRes
        public static final int item_publish_goods_edit_goods_add_reduce = 2131558890;
        @IdRes
        public static final int item_publish_goods_edit_goods_img = 2131558883;
        @IdRes
        public static final int item_publish_goods_edit_goods_inventory = 2131558889;
        @IdRes
        public static final int item_publish_goods_edit_goods_name = 2131558884;
        @IdRes
        public static final int item_publish_goods_edit_goods_price_lay = 2131558886;
        @IdRes
        public static final int item_publish_goods_edit_goods_purchase_price = 2131558887;
        @IdRes
        public static final int item_publish_goods_edit_goods_sku = 2131558885;
        @IdRes
        public static final int item_publish_goods_edit_goods_suggested_price = 2131558888;
        @IdRes
        public static final int item_publish_goods_ordinary_left_name = 2131558892;
        @IdRes
        public static final int item_publish_goods_ordinary_left_select = 2131558891;
        @IdRes
        public static final int item_publish_goods_ordinary_right_item_img = 2131558895;
        @IdRes
        public static final int item_publish_goods_ordinary_right_item_name = 2131558896;
        @IdRes
        public static final int item_publish_goods_ordinary_right_rv = 2131558894;
        @IdRes
        public static final int item_publish_goods_ordinary_right_title = 2131558893;
        @IdRes
        public static final int item_publish_goods_quick_goods_img = 2131558898;
        @IdRes
        public static final int item_publish_goods_quick_goods_inventory = 2131558901;
        @IdRes
        public static final int item_publish_goods_quick_goods_name = 2131558899;
        @IdRes
        public static final int item_publish_goods_quick_goods_price = 2131558900;
        @IdRes
        public static final int item_publish_goods_quick_option_img = 2131558897;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131558410;
        @IdRes
        public static final int iv_clear = 2131558680;
        @IdRes
        public static final int iv_goods_logo = 2131558822;
        @IdRes
        public static final int iv_point = 2131558869;
        @IdRes
        public static final int iv_qr_image = 2131558657;
        @IdRes
        public static final int iv_search_goods = 2131558411;
        @IdRes
        public static final int launch_product_query = 2131558412;
        @IdRes
        public static final int left = 2131558451;
        @IdRes
        public static final int lin_bottom = 2131558549;
        @IdRes
        public static final int line1 = 2131558915;
        @IdRes
        public static final int line3 = 2131558919;
        @IdRes
        public static final int list = 2131558771;
        @IdRes
        public static final int listMode = 2131558427;
        @IdRes
        public static final int listView = 2131558752;
        @IdRes
        public static final int list_item = 2131558491;
        @IdRes
        public static final int ll_input_number = 2131558787;
        @IdRes
        public static final int ll_logistics_status = 2131558864;
        @IdRes
        public static final int ll_order_undelivery_time = 2131558860;
        @IdRes
        public static final int ll_popup = 2131558924;
        @IdRes
        public static final int load_btn = 2131558703;
        @IdRes
        public static final int loading_tv = 2131558786;
        @IdRes
        public static final int logo = 2131558850;
        @IdRes
        public static final int logout_layout = 2131558778;
        @IdRes
        public static final int mAppBarLayout = 2131558619;
        @IdRes
        public static final int media_actions = 2131558913;
        @IdRes
        public static final int middle = 2131558476;
        @IdRes
        public static final int mini = 2131558467;
        @IdRes
        public static final int modifypwd_layout = 2131558617;
        @IdRes
        public static final int month_amount_title = 2131558902;
        @IdRes
        public static final int multiply = 2131558455;
        @IdRes
        public static final int myProgressBar = 2131558702;
        @IdRes
        public static final int myWebView = 2131558704;
        @IdRes
        public static final int my_shop_content = 2131558622;
        @IdRes
        public static final int my_shop_gv = 2131558626;
        @IdRes
        public static final int my_shop_no_regist = 2131558629;
        @IdRes
        public static final int my_shop_no_regist_btn = 2131558944;
        @IdRes
        public static final int my_shop_no_regist_message = 2131558943;
        @IdRes
        public static final int my_shop_no_regist_message_img = 2131558946;
        @IdRes
        public static final int my_shop_no_regist_rule = 2131558945;
        @IdRes
        public static final int my_shop_number = 2131558625;
        @IdRes
        public static final int my_shop_preview = 2131558628;
        @IdRes
        public static final int my_shop_share = 2131558627;
        @IdRes
        public static final int my_shop_user_name = 2131558624;
        @IdRes
        public static final int my_shop_user_photo = 2131558623;
        @IdRes
        public static final int mydialog_lay = 2131558744;
        @IdRes
        public static final int mydialog_message = 2131558746;
        @IdRes
        public static final int mydialog_no = 2131558747;
        @IdRes
        public static final int mydialog_ok = 2131558748;
        @IdRes
        public static final int mydialog_title = 2131558745;
        @IdRes
        public static final int mylayout = 2131558563;
        @IdRes
        public static final int navigation_header_container = 2131558726;
        @IdRes
        public static final int never = 2131558480;
        @IdRes
        public static final int no_data_view = 2131558717;
        @IdRes
        public static final int none = 2131558432;
        @IdRes
        public static final int normal = 2131558428;
        @IdRes
        public static final int off = 2131558464;
        @IdRes
        public static final int on = 2131558465;
        @IdRes
        public static final int onTouch = 2131558466;
        @IdRes
        public static final int order_goods_list = 2131558815;
        @IdRes
        public static final int out_storehourse_time = 2131558710;
        @IdRes
        public static final int out_storehourse_time_value = 2131558711;
        @IdRes
        public static final int parallax = 2131558443;
        @IdRes
        public static final int parentPanel = 2131558496;
        /**
         * R2.string.password (2131165354) is the text resource with the same name, and this is the
         * view identifier.
         */
        @IdRes
        public static final int password = 2131558591;
        @IdRes
        public static final int pb_loading = 2131558784;
        @IdRes
        public static final int pin = 2131558444;
        @IdRes
        public static final int preview_view = 2131558643;
        @IdRes
        public static final int progressBar2 = 2131558908;
        @IdRes
        public static final int progress_bar_parent = 2131558942;
        @IdRes
        public static final int progress_circular = 2131558413;
        @IdRes
        public static final int progress_horizontal = 2131558414;
        @IdRes
        public static final int publish_goods_class_rv = 2131558638;
        @IdRes
        public static final int publish_goods_class_tab = 2131558637;
        @IdRes
        public static final int publish_goods_option_position = 2131558415;
        @IdRes
        public static final int publish_goods_option_response = 2131558416;
        @IdRes
        public static final int publish_goods_option_select = 2131558417;
        @IdRes
        public static final int publish_goods_ordinary_left_rv = 2131558639;
        @IdRes
        public static final int publish_goods_ordinary_release = 2131558636;
        @IdRes
        public static final int publish_goods_ordinary_right_rv = 2131558640;
        @IdRes
        public static final int publish_goods_quick_release = 2131558635;
        @IdRes
        public static final int purchase_lay = 2131558834;
        @IdRes
        public static final int quick_publish_goods_rv = 2131558641;
        @IdRes
        public static final int quit = 2131558418;
        @IdRes
        public static final int radio = 2131558510;
        /**
         * recyclerView, recyclerView1 and recyclerView2 are three separate ids: 2131558688,
         * 2131558621 and 2131558686. The digits give no ordering that code can use.
         */
        @IdRes
        public static final int recyclerView = 2131558688;
        @IdRes
        public static final int recyclerView1 = 2131558621;
        @IdRes
        public static final int recyclerView2 = 2131558686;
        @IdRes
        public static final int recycler_goods = 2131558548;
        /**
         * A separate id from recyclerView. Use the spelling exactly as written; a spelling
         * corrected to recyclerView selects another view.
         */
        @IdRes
        public static final int recyle_view = 2131558780;
        /**
         * refreshLayout (2131558594) and refreshlayout (2131558753) differ only in letter case and
         * name different views.
         */
        @IdRes
        public static final int refreshLayout = 2131558594;
        @IdRes
        public static final int refreshlayout = 2131558753;
        @IdRes
        public static final int refund_amount_tv = 2131558904;
        @IdRes
        public static final int rel_center = 2131558736;
        @IdRes
        public static final int rel_clear = 2131558679;
        @IdRes
        public static final int rel_root = 2131558734;
        @IdRes
        public static final int restart_preview = 2131558419;
        @IdRes
        public static final int return_scan_result = 2131558420;
        @IdRes
        public static final int right = 2131558452;
        /**
         * right_view1 holds 2131558932 and right_view2 holds 2131558931. The numbers in the names
         * run opposite to the values.
         */
        @IdRes
        public static final int right_view1 = 2131558932;
        @IdRes
        public static final int right_view2 = 2131558931;
        @IdRes
        public static final int rootView = 2131558751;
        @IdRes
        public static final int sal_attr = 2131558841;
        @IdRes
        public static final int sale_amount_rv = 2131558642;
        @IdRes
        public static final int sale_amount_tv = 2131558903;
        @IdRes
        public static final int scan_code_lights = 2131558649;
        @IdRes
        public static final int scan_code_net_error = 2131558648;
        @IdRes
        public static final int scan_code_processing = 2131558652;
        @IdRes
        public static final int scan_code_title_include = 2131558645;
        @IdRes
        public static final int screen = 2131558456;
        @IdRes
        public static final int scroll = 2131558440;
        @IdRes
        public static final int scrollIndicatorDown = 2131558504;
        @IdRes
        public static final int scrollIndicatorUp = 2131558501;
        @IdRes
        public static final int scrollLayout = 2131558650;
        @IdRes
        public static final int scrollLine = 2131558651;
        @IdRes
        public static final int scrollView = 2131558502;
        @IdRes
        public static final int scrollable = 2131558483;
        @IdRes
        public static final int search_badge = 2131558520;
        @IdRes
        public static final int search_bar = 2131558519;
        @IdRes
        public static final int search_button = 2131558521;
        @IdRes
        public static final int search_close_btn = 2131558526;
        @IdRes
        public static final int search_container = 2131558663;
        @IdRes
        public static final int search_distribution_btn = 2131558659;
        @IdRes
        public static final int search_distribution_content = 2131558658;
        @IdRes
        public static final int search_distribution_scan_code = 2131558421;
        @IdRes
        public static final int search_edit_frame = 2131558522;
        @IdRes
        public static final int search_fragment_content_lay = 2131558660;
        @IdRes
        public static final int search_go_btn = 2131558528;
        @IdRes
        public static final int search_mag_icon = 2131558523;
        @IdRes
        public static final int search_no_data = 2131558781;
        @IdRes
        public static final int search_plate = 2131558524;
        @IdRes
        public static final int search_src_text = 2131558525;
        @IdRes
        public static final int search_voice_btn = 2131558529;
        @IdRes
        public static final int select_dialog_listview = 2131558530;
        @IdRes
        public static final int shop_manage_img = 2131558666;
        @IdRes
        public static final int shop_manage_name = 2131558668;
        @IdRes
        public static final int shop_manage_number = 2131558670;
        @IdRes
        public static final int shop_manage_phone = 2131558669;
        @IdRes
        public static final int shortcut = 2131558509;
        @IdRes
        public static final int showCustom = 2131558433;
        @IdRes
        public static final int showHome = 2131558434;
        @IdRes
        public static final int showTitle = 2131558435;
        @IdRes
        public static final int snackbar_action = 2131558725;
        @IdRes
        public static final int snackbar_text = 2131558724;
        @IdRes
        public static final int snap = 2131558441;
        @IdRes
        public static final int socialize_image_view = 2131558929;
        @IdRes
        public static final int socialize_text_view = 2131558930;
        @IdRes
        public static final int spacer = 2131558495;
        @IdRes
        public static final int split_action_bar = 2131558422;
        @IdRes
        public static final int src_atop = 2131558457;
        @IdRes
        public static final int src_in = 2131558458;
        @IdRes
        public static final int src_over = 2131558459;
        @IdRes
        public static final int start = 2131558453;
        @IdRes
        public static final int statistical = 2131558615;
        @IdRes
        public static final int status_bar_latest_event_content = 2131558912;
        @IdRes
        public static final int submit_area = 2131558527;
        @IdRes
        public static final int supplement_add_image_rv = 2131558672;
        @IdRes
        public static final int supplement_explain_et = 2131558671;
        @IdRes
        public static final int supplement_submit_btn = 2131558673;
        @IdRes
        public static final int swipe_content = 2131558947;
        @IdRes
        public static final int swipe_layout = 2131558547;
        @IdRes
        public static final int swipe_left = 2131558948;
        @IdRes
        public static final int swipe_right = 2131558949;
        @IdRes
        public static final int tabMode = 2131558429;
        @IdRes
        public static final int tablayout = 2131558584;
        /**
         * An id like this one is accepted as the key of View.setTag(int, Object), which rejects
         * keys that are not application resource ids. Such a key stores an extra tag on a view
         * without touching the plain tag slot.
         */
        @IdRes
        public static final int tag_id_item_dialog_single_check_list_cause_lay_reason = 2131558423;
        @IdRes
        public static final int tem_goods_manage_modify_lay = 2131558837;
        /**
         * text (2131558920) and text2 (2131558918) are unrelated values. The 2 in the name does
         * not mean the id is text plus one.
         */
        @IdRes
        public static final int text = 2131558920;
        @IdRes
        public static final int text2 = 2131558918;
        @IdRes
        public static final int textSpacerNoButtons = 2131558503;
        @IdRes
        public static final int textView = 2131558820;
        @IdRes
        public static final int time = 2131558916;
        @IdRes
        public static final int tips_layout = 2131558664;
        /**
         * The view counterpart of R2.attr.title, with a different value, 2131558493. Use this one
         * with findViewById.
         */
        @IdRes
        public static final int title = 2131558493;
        @IdRes
        public static final int title_back = 2131558646;
        @IdRes
        public static final int title_name = 2131558647;
        @IdRes
        public static final int title_template = 2131558498;
        @IdRes
        public static final int tl_state_select = 2131558674;
        @IdRes
        public static final int to_detail = 2131558865;
        @IdRes
        public static final int toast1_imageView = 2131558933;
        @IdRes
        public static final int toast1_textView = 2131558934;
        @IdRes
        public static final int today_layout = 2131558607;
        @IdRes
        public static final int toolbar = 2131558574;
        @IdRes
        public static final int toolbar_layout = 2131558580;
        @IdRes
        public static final int toolbar_title_layout = 2131558558;
        @IdRes
        public static final int top = 2131558454;
        @IdRes
        public static final int topPanel = 2131558497;
        @IdRes
        public static final int touch_outside = 2131558722;
        @IdRes
        public static final int transfer_num = 2131558706;
        @IdRes
        public static final int transfer_num_value = 2131558707;
        @IdRes
        public static final int tv = 2131558909;
        /**
         * tv1 to tv5 step by two: 2131558595, 2131558597, 2131558599, 2131558601, 2131558603.
         * Other fields take the ids between them, so R2.id.tv1 + 1 (2131558596) is tv_workNum, not
         * tv2.
         */
        @IdRes
        public static final int tv1 = 2131558595;
        @IdRes
        public static final int tv2 = 2131558597;
        @IdRes
        public static final int tv3 = 2131558599;
        @IdRes
        public static final int tv4 = 2131558601;
        @IdRes
        public static final int tv5 = 2131558603;
        /**
         * tv6 jumps to 2131558691, far from tv5 at 2131558603, and tv7 and tv8 again step by two.
         * Iterating tv1 to tv8 needs an explicit array of these constants.
         */
        @IdRes
        public static final int tv6 = 2131558691;
        @IdRes
        public static final int tv7 = 2131558693;
        @IdRes
        public static final int tv8 = 2131558695;
        @IdRes
        public static final int tvIwantGetGoods = 2131558606;
        @IdRes
        public static final int tvNoData = 2131558718;
        @IdRes
        public static final int tvPickFrom = 2131558586;
        @IdRes
        public static final int tvPickTo = 2131558587;
        @IdRes
        public static final int tvTodayDelivery = 2131558608;
        @IdRes
        public static final int tv_about_transfer_order = 2131558713;
        @IdRes
        public static final int tv_about_transfer_order_value = 2131558714;
        @IdRes
        public static final int tv_add = 2131558677;
        @IdRes
        public static final int tv_address = 2131558699;
        @IdRes
        public static final int tv_backspace = 2131558424;
        @IdRes
        public static final int tv_beLongDistNo = 2131558694;
        @IdRes
        public static final int tv_bottom = 2131558582;
        @IdRes
        public static final int tv_cancel = 2131558662;
        @IdRes
        public static final int tv_car = 2131558602;
        @IdRes
        public static final int tv_carNum = 2131558604;
        @IdRes
        public static final int tv_charge_back = 2131558614;
        @IdRes
        public static final int tv_check_out = 2131558684;
        @IdRes
        public static final int tv_check_out_record = 2131558685;
        @IdRes
        public static final int tv_chukuxuanze = 2131558583;
        @IdRes
        public static final int tv_content = 2131558849;
        @IdRes
        public static final int tv_date = 2131558854;
        @IdRes
        public static final int tv_finish = 2131558612;
        @IdRes
        public static final int tv_forget_pwd = 2131558593;
        @IdRes
        public static final int tv_forget_pwd_getVcodeAgain = 2131558759;
        @IdRes
        public static final int tv_forget_pwd_send_number = 2131558757;
        @IdRes
        public static final int tv_give_change_key = 2131558800;
        @IdRes
        public static final int tv_give_change_value = 2131558802;
        @IdRes
        public static final int tv_goods_attr = 2131558824;
        @IdRes
        public static final int tv_goods_code = 2131558825;
        @IdRes
        public static final int tv_goods_number = 2131558827;
        @IdRes
        public static final int tv_goods_price = 2131558826;
        @IdRes
        public static final int tv_goods_title = 2131558823;
        @IdRes
        public static final int tv_gray_content = 2131558874;
        @IdRes
        public static final int tv_gray_time = 2131558875;
        @IdRes
        public static final int tv_header = 2131558857;
        @IdRes
        public static final int tv_icon = 2131558785;
        @IdRes
        public static final int tv_loading = 2131558855;
        @IdRes
        public static final int tv_logistics_detail = 2131558697;
        @IdRes
        public static final int tv_logistics_status = 2131558696;
        @IdRes
        public static final int tv_max_limit_info = 2131558811;
        @IdRes
        public static final int tv_name = 2131558598;
        @IdRes
        public static final int tv_num = 2131558831;
        @IdRes
        public static final int tv_num_edit = 2131558847;
        @IdRes
        public static final int tv_num_value = 2131558843;
        @IdRes
        public static final int tv_orange_content = 2131558871;
        @IdRes
        public static final int tv_orange_time = 2131558872;
        @IdRes
        public static final int tv_orderDate = 2131558698;
        @IdRes
        public static final int tv_orderNum = 2131558689;
        @IdRes
        public static final int tv_order_num = 2131558876;
        @IdRes
        public static final int tv_order_status = 2131558859;
        @IdRes
        public static final int tv_order_undelivery_time = 2131558863;
        @IdRes
        public static final int tv_original_in_key = 2131558737;
        @IdRes
        public static final int tv_original_in_value = 2131558738;
        @IdRes
        public static final int tv_paomadeng = 2131558620;
        @IdRes
        public static final int tv_phoneNum = 2131558600;
        @IdRes
        public static final int tv_real_in_key = 2131558739;
        @IdRes
        public static final int tv_real_in_value = 2131558801;
        @IdRes
        public static final int tv_record_code = 2131558798;
        @IdRes
        public static final int tv_record_date = 2131558803;
        @IdRes
        public static final int tv_record_status = 2131558799;
        @IdRes
        public static final int tv_reduce = 2131558675;
        @IdRes
        public static final int tv_scan_result = 2131558654;
        @IdRes
        public static final int tv_show_data = 2131558631;
        @IdRes
        public static final int tv_sku = 2131558829;
        @IdRes
        public static final int tv_standard = 2131558830;
        @IdRes
        public static final int tv_standard_value = 2131558842;
        @IdRes
        public static final int tv_statistical = 2131558616;
        @IdRes
        public static final int tv_status = 2131558708;
        @IdRes
        public static final int tv_status_value = 2131558709;
        @IdRes
        public static final int tv_submit_order_date = 2131558692;
        @IdRes
        public static final int tv_tips = 2131558665;
        @IdRes
        public static final int tv_title = 2131558735;
        @IdRes
        public static final int tv_today_in = 2131558550;
        @IdRes
        public static final int tv_top = 2131558581;
        @IdRes
        public static final int tv_total_in = 2131558551;
        @IdRes
        public static final int tv_total_money = 2131558681;
        @IdRes
        public static final int tv_total_money_key = 2131558682;
        @IdRes
        public static final int tv_undelivery_hour = 2131558861;
        @IdRes
        public static final int tv_undelivery_minute = 2131558862;
        @IdRes
        public static final int tv_workNum = 2131558596;
        @IdRes
        public static final int umeng_back = 2131558937;
        @IdRes
        public static final int umeng_share_btn = 2131558938;
        @IdRes
        public static final int umeng_socialize_follow = 2131558939;
        @IdRes
        public static final int umeng_socialize_follow_check = 2131558940;
        @IdRes
        public static final int umeng_socialize_titlebar = 2131558935;
        @IdRes
        public static final int umeng_title = 2131558936;
        @IdRes
        public static final int unDeliveryHistory = 2131558610;
        @IdRes
        public static final int unread = 2131558851;
        @IdRes
        public static final int up = 2131558425;
        @IdRes
        public static final int up_view = 2131558867;
        @IdRes
        public static final int useLogo = 2131558436;
        @IdRes
        public static final int user_info_change_img_entry_arrow = 2131558667;
        @IdRes
        public static final int username = 2131558590;
        @IdRes
        public static final int userpopupwindows_lay = 2131558923;
        @IdRes
        public static final int view = 2131558742;
        @IdRes
        public static final int view_line = 2131558678;
        @IdRes
        public static final int view_line2 = 2131558683;
        @IdRes
        public static final int view_line_edit = 2131558741;
        @IdRes
        public static final int view_offset_helper = 2131558426;
        @IdRes
        public static final int viewfinder_view = 2131558644;
        @IdRes
        public static final int webView = 2131558941;
        @IdRes
        public static final int withText = 2131558481;
        /**
         * Last view id by name. Adding an id elsewhere in the class does not change existing
         * values here unless the file is rewritten, and callers compiled against old values keep
         * them.
         */
        @IdRes
        public static final int wrap_content = 2131558442;
    }

    /**
     * Identifiers of integer resources, read with Resources.getInteger(id). The seven values cover
     * 2131427328 to 2131427334, one per field.
     */
    public static final class integer {
        /**
         * The int returned by getInteger is the configured number. The field value 2131427330 is
         * only the key, and using it as a duration or count would give a wrong result.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131427330;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131427331;
        /**
         * Holds 2131427328, the lowest integer id, though it is the third field declared.
         */
        @IntegerRes
        public static final int abc_max_action_buttons = 2131427328;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131427332;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131427333;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131427329;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131427334;
    }

    /**
     * Identifiers of string resources. Context.getString(id) returns the text, and
     * TextView.setText(int) accepts the id directly. Passing String.valueOf(id) to
     * setText(CharSequence) would display the digits of the id instead.
     */
    public static final class string {
        /**
         * Ids in this class mostly rise by one in name order from 2131165184. The two fields that
         * break this rule are marked where they appear.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131165184;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131165185;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
        @StringRes
        public static final int abc_action_bar_up_description = 2131165187;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131165188;
        @StringRes
        public static final int abc_action_mode_done = 2131165189;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131165190;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131165191;
        @StringRes
        public static final int abc_capital_off = 2131165192;
        @StringRes
        public static final int abc_capital_on = 2131165193;
        @StringRes
        public static final int abc_search_hint = 2131165194;
        @StringRes
        public static final int abc_searchview_description_clear = 2131165195;
        @StringRes
        public static final int abc_searchview_description_query = 2131165196;
        @StringRes
        public static final int abc_searchview_description_search = 2131165197;
        @StringRes
        public static final int abc_searchview_description_submit = 2131165198;
        @StringRes
        public static final int abc_searchview_description_voice = 2131165199;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131165200;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131165201;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131165202;
        /**
         * The text counterpart of R2.id.action_search. A menu item's title may come from this,
         * while its identity is tested with the id constant.
         */
        @StringRes
        public static final int action_search = 2131165205;
        @StringRes
        public static final int action_settings = 2131165206;
        @StringRes
        public static final int actual_sale_amount = 2131165207;
        @StringRes
        public static final int addbtn_text = 2131165208;
        @StringRes
        public static final int app_name = 2131165209;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131165210;
        @StringRes
        public static final int backspace = 2131165211;
        @StringRes
        public static final int backspace_success = 2131165212;
        @StringRes
        public static final int bottom_sheet_behavior = 2131165213;
        @StringRes
        public static final int btn_reloaddata = 2131165214;
        @StringRes
        public static final int btn_to_transfer_order_detail = 2131165215;
        @StringRes
        public static final int cancel = 2131165216;
        @StringRes
        public static final int car_num_descript = 2131165217;
        /**
         * Whether a string takes format arguments is set by its text in the resource, not by this
         * constant. Context.getString(id, args) with fewer arguments than the text's placeholders
         * throws MissingFormatArgumentException.
         */
        @StringRes
        public static final int character_counter_pattern = 2131165218;
        @StringRes
        public static final int checkout = 2131165219;
        @StringRes
        public static final int checkout_record = 2131165220;
        @StringRes
        public static final int checkout_success = 2131165221;
        @StringRes
        public static final int clear = 2131165222;
        @StringRes
        public static final int comfirm_already_order = 2131165223;
        @StringRes
        public static final int comfirm_get_order = 2131165224;
        @StringRes
        public static final int common_question = 2131165225;
        @StringRes
        public static final int confirm = 2131165226;
        @StringRes
        public static final int confirm_backspace_this_order = 2131165227;
        @StringRes
        public static final int confirm_checkout = 2131165228;
        @StringRes
        public static final int confirm_clear = 2131165229;
        @StringRes
        public static final int contact__descript = 2131165230;
        @StringRes
        public static final int copyright_descript_1 = 2131165231;
        @StringRes
        public static final int copyright_descript_2 = 2131165232;
        @StringRes
        public static final int custoemr_service_error_retry = 2131165233;
        @StringRes
        public static final int customerService_chose_reason = 2131165234;
        @StringRes
        public static final int customer_service_goods_reject = 2131165235;
        @StringRes
        public static final int customer_service_reason = 2131165236;
        @StringRes
        public static final int customer_service_reason_explain = 2131165237;
        @StringRes
        public static final int customer_service_reason_explain_hint = 2131165238;
        @StringRes
        public static final int customer_service_reason_required = 2131165239;
        @StringRes
        public static final int customer_service_refund = 2131165240;
        @StringRes
        public static final int customer_service_submit = 2131165241;
        @StringRes
        public static final int customer_service_title = 2131165242;
        @StringRes
        public static final int customer_service_type = 2131165243;
        @StringRes
        public static final int customer_service_type_required = 2131165244;
        @StringRes
        public static final int default_number_text = 2131165245;
        @StringRes
        public static final int delete = 2131165246;
        @StringRes
        public static final int delivery_descript = 2131165247;
        @StringRes
        public static final int deliverycar_descript = 2131165248;
        @StringRes
        public static final int dialog_choose_image_album = 2131165249;
        @StringRes
        public static final int dialog_choose_image_camera = 2131165250;
        @StringRes
        public static final int finsihdelivery_descript = 2131165251;
        @StringRes
        public static final int forget_pwd = 2131165252;
        @StringRes
        public static final int forget_pwd_again_input_pwd = 2131165253;
        @StringRes
        public static final int forget_pwd_confirm = 2131165254;
        @StringRes
        public static final int forget_pwd_confirm_new_pwd = 2131165255;
        @StringRes
        public static final int forget_pwd_geting_vcode = 2131165256;
        @StringRes
        public static final int forget_pwd_input_vcode = 2131165257;
        @StringRes
        public static final int forget_pwd_new_pwd = 2131165258;
        @StringRes
        public static final int forget_pwd_next = 2131165259;
        @StringRes
        public static final int forget_pwd_return = 2131165260;
        @StringRes
        public static final int forget_pwd_send_number = 2131165261;
        @StringRes
        public static final int forget_pwd_set_new_pwd = 2131165262;
        @StringRes
        public static final int forget_pwd_vcode = 2131165263;
        @StringRes
        public static final int get_permission_prompt = 2131165264;
        @StringRes
        public static final int give_change = 2131165265;
        /**
         * gonghao (2131165266) and gonghao_ (2131165267) differ only by the trailing underscore.
         * They are two resources, so editing the text of one leaves the other unchanged.
         */
        @StringRes
        public static final int gonghao = 2131165266;
        @StringRes
        public static final int gonghao_ = 2131165267;
        @StringRes
        public static final int goods_item_text = 2131165268;
        @StringRes
        public static final int goods_manage_item_inventory = 2131165269;
        @StringRes
        public static final int goods_manage_item_price = 2131165270;
        @StringRes
        public static final int goods_manage_item_profit = 2131165271;
        @StringRes
        public static final int goods_manage_purchase_price = 2131165272;
        @StringRes
        public static final int goods_manage_text_purchase_price = 2131165273;
        @StringRes
        public static final int goods_manage_title = 2131165274;
        @StringRes
        public static final int goods_number = 2131165275;
        @StringRes
        public static final int has_backspace = 2131165276;
        @StringRes
        public static final int have_no_more = 2131165277;
        @StringRes
        public static final int have_no_select_backspace = 2131165278;
        @StringRes
        public static final int hello_blank_fragment = 2131165279;
        @StringRes
        public static final int i_want_get_goods = 2131165280;
        @StringRes
        public static final int input_number = 2131165281;
        @StringRes
        public static final int input_phone = 2131165282;
        @StringRes
        public static final int loading = 2131165283;
        @StringRes
        public static final int loading_complete = 2131165284;
        @StringRes
        public static final int loading_failed = 2131165285;
        @StringRes
        public static final int loading_more = 2131165286;
        @StringRes
        public static final int localnetwork_failed = 2131165287;
        /**
         * Breaks the name order: login is 2131165204, placed among ids around 2131165287, because
         * values here are not derived from position.
         */
        @StringRes
        public static final int login = 2131165204;
        @StringRes
        public static final int logout_descript = 2131165288;
        @StringRes
        public static final int main_page_dingdanshousuo = 2131165289;
        /**
         * main_page_fuwuzhan_shouhou (2131165290) and main_page_fuwuzhanshouhou (2131165291)
         * differ only by an underscore and are separate strings.
         */
        @StringRes
        public static final int main_page_fuwuzhan_shouhou = 2131165290;
        @StringRes
        public static final int main_page_fuwuzhanshouhou = 2131165291;
        @StringRes
        public static final int main_page_fuwuzhanshouyin = 2131165292;
        @StringRes
        public static final int main_page_jinridaishouhuo = 2131165293;
        @StringRes
        public static final int main_page_lishidaipeisong = 2131165294;
        @StringRes
        public static final int main_page_my_shop = 2131165295;
        @StringRes
        public static final int main_page_tuikuandingdan = 2131165296;
        @StringRes
        public static final int main_page_woyaopeisong = 2131165297;
        @StringRes
        public static final int main_page_woyaoshouhuo = 2131165298;
        @StringRes
        public static final int main_page_xiaoliangbaobiao = 2131165299;
        @StringRes
        public static final int main_page_xiaoxizhongxin = 2131165300;
        @StringRes
        public static final int main_page_xiugai_tuichu = 2131165301;
        @StringRes
        public static final int main_page_yipeisong = 2131165302;
        @StringRes
        public static final int max_limit_info = 2131165303;
        @StringRes
        public static final int modify_pwd = 2131165304;
        @StringRes
        public static final int modify_pwd_newpwd = 2131165305;
        @StringRes
        public static final int modify_pwd_oldpwd = 2131165306;
        @StringRes
        public static final int modifypwd_ensurepwd = 2131165307;
        @StringRes
        public static final int modifypwd_hint_currentpwd = 2131165308;
        @StringRes
        public static final int modifypwd_hint_sixtofourteenpwd = 2131165309;
        @StringRes
        public static final int modifypwd_inputpwdagain = 2131165310;
        @StringRes
        public static final int modifypwd_save = 2131165311;
        @StringRes
        public static final int moidfypwd_title = 2131165312;
        @StringRes
        public static final int msg_search_goods = 2131165313;
        @StringRes
        public static final int my_delivery_descript = 2131165314;
        @StringRes
        public static final int my_record = 2131165315;
        @StringRes
        public static final int my_shop_goods_management = 2131165316;
        @StringRes
        public static final int my_shop_management = 2131165317;
        @StringRes
        public static final int my_shop_title = 2131165318;
        @StringRes
        public static final int net_connect_fail_text = 2131165319;
        @StringRes
        public static final int no_newslist_descript = 2131165320;
        @StringRes
        public static final int no_orderlist_descript = 2131165321;
        @StringRes
        public static final int not_backspace = 2131165322;
        @StringRes
        public static final int order_already_receipt = 2131165323;
        @StringRes
        public static final int order_already_send = 2131165324;
        @StringRes
        public static final int order_detail = 2131165325;
        @StringRes
        public static final int order_detail_btn_thisisnotmyorder = 2131165326;
        @StringRes
        public static final int order_detail_comfirm = 2131165327;
        @StringRes
        public static final int order_detail_copy_msg = 2131165328;
        @StringRes
        public static final int order_header_descript = 2131165329;
        @StringRes
        public static final int order_item_text_accept_failed = 2131165330;
        @StringRes
        public static final int order_item_text_accept_success = 2131165331;
        @StringRes
        public static final int order_item_text_apply_order = 2131165332;
        @StringRes
        public static final int order_item_text_chargeback_finish = 2131165333;
        @StringRes
        public static final int order_item_text_chargeback_working = 2131165334;
        @StringRes
        public static final int order_item_text_confirm = 2131165335;
        @StringRes
        public static final int order_item_text_contact_name = 2131165336;
        @StringRes
        public static final int order_item_text_contact_phone = 2131165337;
        @StringRes
        public static final int order_item_text_delivery_address = 2131165338;
        @StringRes
        public static final int order_item_text_delivery_time = 2131165339;
        @StringRes
        public static final int order_item_text_dialog_contact = 2131165340;
        @StringRes
        public static final int order_item_text_order_num = 2131165341;
        @StringRes
        public static final int order_item_text_sub_order = 2131165342;
        @StringRes
        public static final int order_item_text_submit_order_time = 2131165343;
        @StringRes
        public static final int order_item_text_submit_success = 2131165344;
        @StringRes
        public static final int order_list_refund = 2131165345;
        @StringRes
        public static final int order_refunded = 2131165346;
        @StringRes
        public static final int order_refunding = 2131165347;
        @StringRes
        public static final int order_trade_num = 2131165348;
        @StringRes
        public static final int order_trade_title = 2131165349;
        @StringRes
        public static final int order_wait_receipt = 2131165350;
        @StringRes
        public static final int original_in = 2131165351;
        @StringRes
        public static final int other_function = 2131165352;
        @StringRes
        public static final int out_storehouse_time = 2131165353;
        /**
         * The text counterpart of R2.id.password, at 2131165354. Only the nested class tells them
         * apart.
         */
        @StringRes
        public static final int password = 2131165354;
        @StringRes
        public static final int real_in = 2131165355;
        @StringRes
        public static final int real_in_empty = 2131165356;
        @StringRes
        public static final int real_in_less = 2131165357;
        @StringRes
        public static final int reducebtn_text = 2131165358;
        @StringRes
        public static final int request_error = 2131165359;
        @StringRes
        public static final int rmb_symbol = 2131165360;
        @StringRes
        public static final int rmb_unit = 2131165361;
        @StringRes
        public static final int rmb_zero = 2131165362;
        @StringRes
        public static final int sale_amount = 2131165363;
        @StringRes
        public static final int sale_refund = 2131165364;
        @StringRes
        public static final int sale_retry = 2131165365;
        @StringRes
        public static final int sale_statistical_table = 2131165366;
        @StringRes
        public static final int sale_title = 2131165367;
        @StringRes
        public static final int search = 2131165368;
        @StringRes
        public static final int search_hint = 2131165369;
        @StringRes
        public static final int search_transfer_order = 2131165370;
        @StringRes
        public static final int server_busy = 2131165371;
        @StringRes
        public static final int service_station_checkout = 2131165372;
        @StringRes
        public static final int snack_explain_empty_warning = 2131165373;
        /**
         * Also out of name order, at 2131165203, just below login. Together with login it fills
         * the gap between the abc_* run ending at 2131165202 and action_search at 2131165205.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131165203;
        @StringRes
        public static final int string_detail = 2131165374;
        @StringRes
        public static final int supplement_camera_error = 2131165375;
        @StringRes
        public static final int supplement_continue = 2131165376;
        @StringRes
        public static final int supplement_explain_hint = 2131165377;
        @StringRes
        public static final int supplement_finish_alert = 2131165378;
        @StringRes
        public static final int supplement_finish_cofirm = 2131165379;
        @StringRes
        public static final int supplement_hint = 2131165380;
        @StringRes
        public static final int supplement_image_upload_hint = 2131165381;
        @StringRes
        public static final int supplement_ok = 2131165382;
        @StringRes
        public static final int supplement_submit = 2131165383;
        @StringRes
        public static final int supplement_submit_explain = 2131165384;
        @StringRes
        public static final int supplement_upload_failed = 2131165385;
        @StringRes
        public static final int supplement_upload_image_success = 2131165386;
        @StringRes
        public static final int supplement_upload_success = 2131165387;
        @StringRes
        public static final int supplement_upload_success_info = 2131165388;
        @StringRes
        public static final int supplement_uploading = 2131165389;
        @StringRes
        public static final int this_is_not_my_order = 2131165390;
        @StringRes
        public static final int title_activity_iwant_get_good = 2131165391;
        @StringRes
        public static final int title_activity_login = 2131165392;
        @StringRes
        public static final int title_activity_main_page = 2131165393;
        @StringRes
        public static final int title_activity_modify_pwd = 2131165394;
        @StringRes
        public static final int title_activity_news_center = 2131165395;
        @StringRes
        public static final int title_activity_order_detail = 2131165396;
        @StringRes
        public static final int title_activity_scrolling = 2131165397;
        @StringRes
        public static final int title_activity_search_transfer_order = 2131165398;
        @StringRes
        public static final int title_activity_transfer_order_detail = 2131165399;
        @StringRes
        public static final int today_descript = 2131165400;
        @StringRes
        public static final int today_real_check_in = 2131165401;
        @StringRes
        public static final int total_checkstand = 2131165402;
        @StringRes
        public static final int total_real_check_in = 2131165403;
        @StringRes
        public static final int transfer_comfirm_get_goods = 2131165404;
        @StringRes
        public static final int transfer_detail_about_transfer_num = 2131165405;
        @StringRes
        public static final int transfer_edit = 2131165406;
        @StringRes
        public static final int transfer_error_order_detail = 2131165407;
        @StringRes
        public static final int transfer_get_about_transferorder = 2131165408;
        @StringRes
        public static final int transfer_get_goods_order_detail = 2131165409;
        @StringRes
        public static final int transfer_getgoods_success = 2131165410;
        @StringRes
        public static final int transfer_goods_detail = 2131165411;
        @StringRes
        public static final int transfer_goods_detail_num = 2131165412;
        @StringRes
        public static final int transfer_goods_detail_standard = 2131165413;
        @StringRes
        public static final int transfer_has_get_goods = 2131165414;
        @StringRes
        public static final int transfer_has_send_goods = 2131165415;
        @StringRes
        public static final int transfer_hide_trasfer_detail = 2131165416;
        @StringRes
        public static final int transfer_not_get_goods = 2131165417;
        @StringRes
        public static final int transfer_order_detail = 2131165418;
        @StringRes
        public static final int transfer_order_item_status = 2131165419;
        @StringRes
        public static final int transfer_order_number = 2131165420;
        @StringRes
        public static final int transfer_picking = 2131165421;
        @StringRes
        public static final int transfer_picking_finish = 2131165422;
        @StringRes
        public static final int transfer_show_trasfer_detail = 2131165423;
        @StringRes
        public static final int transfer_wait_get_goods = 2131165424;
        @StringRes
        public static final int umeng_example_home_btn_plus = 2131165425;
        @StringRes
        public static final int umeng_sharebutton_mcps_QR_code = 2131165426;
        @StringRes
        public static final int umeng_sharebutton_mcps_url = 2131165427;
        @StringRes
        public static final int umeng_socialize_cancel_btn_str = 2131165428;
        @StringRes
        public static final int umeng_socialize_content_hint = 2131165429;
        @StringRes
        public static final int umeng_socialize_female = 2131165430;
        @StringRes
        public static final int umeng_socialize_mail = 2131165431;
        @StringRes
        public static final int umeng_socialize_male = 2131165432;
        @StringRes
        public static final int umeng_socialize_send_btn_str = 2131165433;
        @StringRes
        public static final int umeng_socialize_share = 2131165434;
        @StringRes
        public static final int umeng_socialize_sina = 2131165435;
        @StringRes
        public static final int umeng_socialize_sms = 2131165436;
        @StringRes
        public static final int umeng_socialize_text_add_custom_platform = 2131165437;
        @StringRes
        public static final int umeng_socialize_text_alipay_key = 2131165438;
        @StringRes
        public static final int umeng_socialize_text_dingding_key = 2131165439;
        @StringRes
        public static final int umeng_socialize_text_douban_key = 2131165440;
        @StringRes
        public static final int umeng_socialize_text_dropbox_key = 2131165441;
        @StringRes
        public static final int umeng_socialize_text_evernote_key = 2131165442;
        @StringRes
        public static final int umeng_socialize_text_facebook_key = 2131165443;
        @StringRes
        public static final int umeng_socialize_text_facebookmessager_key = 2131165444;
        @StringRes
        public static final int umeng_socialize_text_flickr_key = 2131165445;
        @StringRes
        public static final int umeng_socialize_text_foursquare_key = 2131165446;
        @StringRes
        public static final int umeng_socialize_text_googleplus_key = 2131165447;
        @StringRes
        public static final int umeng_socialize_text_instagram_key = 2131165448;
        @StringRes
        public static final int umeng_socialize_text_kakao_key = 2131165449;
        @StringRes
        public static final int umeng_socialize_text_laiwangdynamic_key = 2131165450;
        @StringRes
        public static final int umeng_socialize_text_line_key = 2131165451;
        @StringRes
        public static final int umeng_socialize_text_linkedin_key = 2131165452;
        @StringRes
        public static final int umeng_socialize_text_more_key = 2131165453;
        @StringRes
        public static final int umeng_socialize_text_pinterest_key = 2131165454;
        @StringRes
        public static final int umeng_socialize_text_pocket_key = 2131165455;
        @StringRes
        public static final int umeng_socialize_text_qq_key = 2131165456;
        @StringRes
        public static final int umeng_socialize_text_qq_zone_key = 2131165457;
        @StringRes
        public static final int umeng_socialize_text_renren_key = 2131165458;
        @StringRes
        public static final int umeng_socialize_text_sina_key = 2131165459;
        @StringRes
        public static final int umeng_socialize_text_tencent_key = 2131165460;
        @StringRes
        public static final int umeng_socialize_text_tumblr_key = 2131165461;
        @StringRes
        public static final int umeng_socialize_text_twitter_key = 2131165462;
        @StringRes
        public static final int umeng_socialize_text_vkontakte_key = 2131165463;
        @StringRes
        public static final int umeng_socialize_text_waitting_share = 2131165464;
        @StringRes
        public static final int umeng_socialize_text_weixin_circle_key = 2131165465;
        @StringRes
        public static final int umeng_socialize_text_weixin_fav_key = 2131165466;
        @StringRes
        public static final int umeng_socialize_text_weixin_key = 2131165467;
        @StringRes
        public static final int umeng_socialize_text_wenxin_fav = 2131165468;
        @StringRes
        public static final int umeng_socialize_text_whatsapp_key = 2131165469;
        @StringRes
        public static final int umeng_socialize_text_ydnote_key = 2131165470;
        @StringRes
        public static final int umeng_socialize_text_yixin_key = 2131165471;
        /**
         * Last string field, at 2131165472, which is also the highest string id here. Callers must
         * still refer to strings by name rather than by assuming this bound.
         */
        @StringRes
        public static final int umeng_socialize_text_yixincircle_key = 2131165472;
    }
}
