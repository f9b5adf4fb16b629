package com.xw.repo.vectorcompattextview;

/**
 * Every int constant here is a compile-time constant, so Java copies its value into any class that
 * reads it; after renumbering, those classes must be recompiled or they keep the old index. The
 * arrays are read at run time instead.
 */
public final class R$styleable {
	/**
	 * Each VectorCompatTextView_* constant is a slot position in the VectorCompatTextView array,
	 * not an attribute id. Index 0 reads the first id, 2130903469, from the TypedArray obtained
	 * with that array.
	 */
	public static final int VectorCompatTextView_drawableAdjustTextHeight = 0;
	public static final int VectorCompatTextView_drawableAdjustTextWidth = 1;
	public static final int VectorCompatTextView_drawableAdjustViewHeight = 2;
	public static final int VectorCompatTextView_drawableAdjustViewWidth = 3;
	public static final int VectorCompatTextView_drawableBottomCompat = 4;
	public static final int VectorCompatTextView_drawableCompatColor = 5;
	public static final int VectorCompatTextView_drawableCompatTint = 6;
	public static final int VectorCompatTextView_drawableEndCompat = 7;
	public static final int VectorCompatTextView_drawableHeight = 8;
	public static final int VectorCompatTextView_drawableLeftCompat = 9;
	public static final int VectorCompatTextView_drawableRightCompat = 10;
	public static final int VectorCompatTextView_drawableStartCompat = 11;
	public static final int VectorCompatTextView_drawableTopCompat = 12;
	public static final int VectorCompatTextView_drawableWidth = 13;
	/**
	 * Indices follow the alphabetical order of the names, while the array below is in ascending
	 * numeric order. An inserted attribute can therefore shift every later index, and each index
	 * must be rechecked against its slot.
	 */
	public static final int VectorCompatTextView_hideDrawable = 14;
	/**
	 * 15 is the last valid index because the VectorCompatTextView array holds exactly 16 ids. Any
	 * new attribute needs both an array entry and a matching index, or lookups go past the end.
	 */
	public static final int VectorCompatTextView_tintDrawableInTextColor = 15;
	/**
	 * Attributes that can be used with a ActionBar.
	 */
	public static final int[] ActionBar = { 2130903134, 2130903141,
			2130903142, 2130903378, 2130903379, 2130903380, 2130903381,
			2130903382, 2130903383, 2130903425, 2130903447, 2130903448,
			2130903496, 2130903649, 2130903658, 2130903664, 2130903665,
			2130903669, 2130903687, 2130903719, 2130903861, 2130904011,
			2130904070, 2130904078, 2130904079, 2130904306, 2130904310,
			2130904450, 2130904464 };
	/**
	 * This array has a single entry, so 0 is its only valid index.
	 */
	public static final int[] ActionBarLayout = { 16842931 };
	public static final int[] ActionMenuItemView = { 16843071 };
	/**
	 * The empty array makes a TypedArray with no slots. No index may be read from it.
	 */
	public static final int[] ActionMenuView = {};
	/**
	 * Attributes that can be used with a ActionMode.
	 */
	public static final int[] ActionMode = { 2130903134, 2130903141,
			2130903312, 2130903649, 2130904310, 2130904464 };
	public static final int[] ActivityChooserView = { 2130903541, 2130903699 };
	/**
	 * Attributes that can be used with a AlertDialog.
	 */
	public static final int[] AlertDialog = { 16842994, 2130903229, 2130903232,
			2130903850, 2130903851, 2130904000, 2130904195, 2130904203 };
	/**
	 * The contents match StateListDrawable, but each array is a separate object with its own
	 * indices.
	 */
	public static final int[] AnimatedStateListDrawableCompat = { 16843036,
			16843156, 16843157, 16843158, 16843532, 16843533 };
	public static final int[] AnimatedStateListDrawableItem = { 16842960,
			16843161 };
	public static final int[] AnimatedStateListDrawableTransition = {
			16843161, 16843849, 16843850, 16843851 };
	/**
	 * Attributes that can be used with a AppCompatImageView.
	 */
	public static final int[] AppCompatImageView = { 16843033, 2130904272,
			2130904446, 2130904448 };
	/**
	 * Attributes that can be used with a AppCompatSeekBar.
	 */
	public static final int[] AppCompatSeekBar = { 16843074, 2130904438,
			2130904439, 2130904440 };
	/**
	 * Attributes that can be used with a AppCompatTextHelper.
	 */
	public static final int[] AppCompatTextHelper = { 16842804, 16843117,
			16843118, 16843119, 16843120, 16843666, 16843667 };
	/**
	 * Attributes that can be used with a AppCompatTextView.
	 */
	public static final int[] AppCompatTextView = { 16842804, 2130903127,
			2130903128, 2130903129, 2130903130, 2130903131, 2130903473,
			2130903476, 2130903478, 2130903479, 2130903481, 2130903482,
			2130903483, 2130903484, 2130903500, 2130903577, 2130903615,
			2130903624, 2130903754, 2130903843, 2130904353, 2130904408 };
	/**
	 * Attributes that can be used with a AppCompatTheme.
	 */
	public static final int[] AppCompatTheme = { 16842839, 16842926, 2130903042,
			2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
			2130903048, 2130903049, 2130903050, 2130903051, 2130903052,
			2130903053, 2130903054, 2130903056, 2130903057, 2130903059,
			2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
			2130903065, 2130903066, 2130903067, 2130903068, 2130903069,
			2130903070, 2130903071, 2130903072, 2130903073, 2130903074,
			2130903075, 2130903079, 2130903081, 2130903082, 2130903083,
			2130903084, 2130903125, 2130903202, 2130903221, 2130903222,
			2130903223, 2130903224, 2130903225, 2130903233, 2130903234,
			2130903260, 2130903271, 2130903326, 2130903327, 2130903328,
			2130903330, 2130903331, 2130903332, 2130903333, 2130903352,
			2130903354, 2130903364, 2130903393, 2130903442, 2130903443,
			2130903444, 2130903453, 2130903458, 2130903489, 2130903490,
			2130903493, 2130903494, 2130903495, 2130903664, 2130903680,
			2130903846, 2130903847, 2130903848, 2130903849, 2130903852,
			2130903853, 2130903854, 2130903855, 2130903856, 2130903857,
			2130903858, 2130903859, 2130903860, 2130904039, 2130904040,
			2130904041, 2130904069, 2130904071, 2130904091, 2130904093,
			2130904094, 2130904095, 2130904137, 2130904138, 2130904162,
			2130904163, 2130904227, 2130904228, 2130904318, 2130904376,
			2130904378, 2130904379, 2130904380, 2130904382, 2130904383,
			2130904384, 2130904385, 2130904396, 2130904397, 2130904468,
			2130904469, 2130904471, 2130904472, 2130904526, 2130904554,
			2130904555, 2130904556, 2130904557, 2130904558, 2130904559,
			2130904560, 2130904561, 2130904562, 2130904563 };
	/**
	 * Attributes that can be used with a ButtonBarLayout.
	 */
	public static final int[] ButtonBarLayout = { 2130903087 };
	/**
	 * Attributes that can be used with a ColorStateListItem.
	 */
	public static final int[] ColorStateListItem = { 16843173, 16843551,
			16844359, 2130903088, 2130903742 };
	/**
	 * Attributes that can be used with a CompoundButton.
	 */
	public static final int[] CompoundButton = { 16843015, 2130903226,
			2130903235, 2130903236 };
	/**
	 * Attributes that can be used with a DrawerArrowToggle.
	 */
	public static final int[] DrawerArrowToggle = { 2130903103, 2130903104,
			2130903178, 2130903325, 2130903480, 2130903640, 2130904226,
			2130904423 };
	/**
	 * Attributes that can be used with a FontFamily.
	 */
	public static final int[] FontFamily = { 2130903616, 2130903617, 2130903618,
			2130903619, 2130903620, 2130903621, 2130903622 };
	/**
	 * Attributes that can be used with a FontFamilyFont.
	 */
	public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095,
			16844143, 16844144, 2130903614, 2130903623, 2130903624, 2130903625,
			2130904518 };
	/**
	 * Attributes that can be used with a GradientColor.
	 */
	public static final int[] GradientColor = { 16843165, 16843166, 16843169,
			16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051 };
	/**
	 * Attributes that can be used with a GradientColorItem.
	 */
	public static final int[] GradientColorItem = { 16843173, 16844052 };
	/**
	 * Attributes that can be used with a LinearLayoutCompat.
	 */
	public static final int[] LinearLayoutCompat = { 16842927, 16842948,
			16843046, 16843047, 16843048, 2130903448, 2130903456, 2130903931,
			2130904191 };
	/**
	 * Attributes that can be used with a LinearLayoutCompat_Layout.
	 */
	public static final int[] LinearLayoutCompat_Layout = { 16842931,
			16842996, 16842997, 16843137 };
	/**
	 * Attributes that can be used with a ListPopupWindow.
	 */
	public static final int[] ListPopupWindow = { 16843436, 16843437 };
	/**
	 * Attributes that can be used with a MenuGroup.
	 */
	public static final int[] MenuGroup = { 16842766, 16842960, 16843156,
			16843230, 16843231, 16843232 };
	/**
	 * Attributes that can be used with a MenuItem.
	 */
	public static final int[] MenuItem = { 16842754, 16842766, 16842960,
			16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130903055, 2130903076,
			2130903078, 2130903091, 2130903377, 2130903675, 2130903676,
			2130904019, 2130904186, 2130904474 };
	/**
	 * Attributes that can be used with a MenuView.
	 */
	public static final int[] MenuView = { 16842926, 16843052, 16843053,
			16843054, 16843055, 16843056, 16843057, 2130904076, 2130904300 };
	/**
	 * Attributes that can be used with a PopupWindow.
	 */
	public static final int[] PopupWindow = { 16843126, 16843465, 2130904027 };
	/**
	 * Attributes that can be used with a PopupWindowBackgroundState.
	 */
	public static final int[] PopupWindowBackgroundState = { 2130904282 };
	/**
	 * Attributes that can be used with a RecycleListView.
	 */
	public static final int[] RecycleListView = { 2130904029, 2130904035 };
	/**
	 * Attributes that can be used with a SearchView.
	 */
	public static final int[] SearchView = { 16842804, 16842970, 16843039,
			16843087, 16843088, 16843296, 16843364, 2130903096, 2130903097,
			2130903126, 2130903305, 2130903367, 2130903436, 2130903642,
			2130903648, 2130903657, 2130903677, 2130903756, 2130904087,
			2130904088, 2130904134, 2130904135, 2130904136, 2130904305,
			2130904314, 2130904521, 2130904532 };
	/**
	 * Attributes that can be used with a Spinner.
	 */
	public static final int[] Spinner = { 16842930, 16843126, 16843131,
			16843362, 2130904070 };
	/**
	 * The contents match AnimatedStateListDrawableCompat, so the same index reads the same
	 * attribute in either array.
	 */
	public static final int[] StateListDrawable = { 16843036, 16843156,
			16843157, 16843158, 16843532, 16843533 };
	/**
	 * Attributes that can be used with a StateListDrawableItem.
	 */
	public static final int[] StateListDrawableItem = { 16843161 };
	/**
	 * Attributes that can be used with a SwitchCompat.
	 */
	public static final int[] SwitchCompat = { 16843044, 16843045, 16843074,
			2130904194, 2130904229, 2130904316, 2130904317, 2130904319,
			2130904432, 2130904433, 2130904434, 2130904497, 2130904507,
			2130904508 };
	/**
	 * Attributes that can be used with a TextAppearance.
	 */
	public static final int[] TextAppearance = { 16842901, 16842902, 16842903,
			16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130903615, 2130903624, 2130904353,
			2130904408 };
	/**
	 * Attributes that can be used with a Toolbar.
	 */
	public static final int[] Toolbar = { 16842927, 16843072, 2130903227,
			2130903313, 2130903314, 2130903378, 2130903379, 2130903380,
			2130903381, 2130903382, 2130903383, 2130903861, 2130903863,
			2130903922, 2130903932, 2130904008, 2130904009, 2130904070,
			2130904306, 2130904308, 2130904309, 2130904450, 2130904454,
			2130904455, 2130904456, 2130904457, 2130904458, 2130904459,
			2130904461, 2130904462 };
	/**
	 * Attributes that can be used with a VectorCompatTextView.
	 */
	public static final int[] VectorCompatTextView = { 2130903469, 2130903470,
			2130903471, 2130903472, 2130903473, 2130903474, 2130903475,
			2130903476, 2130903477, 2130903478, 2130903479, 2130903481,
			2130903484, 2130903485, 2130903655, 2130904447 };
	/**
	 * Attributes that can be used with a View.
	 */
	public static final int[] View = { 16842752, 16842970, 2130904031,
			2130904034, 2130904422 };
	/**
	 * Attributes that can be used with a ViewBackgroundHelper.
	 */
	public static final int[] ViewBackgroundHelper = { 16842964, 2130903143,
			2130903144 };
	/**
	 * Attributes that can be used with a ViewStubCompat.
	 */
	public static final int[] ViewStubCompat = { 16842960, 16842994, 16842995 };
}
