/*
 * Central table of string constants: nine XML paths under gfx/, gathered in ALL_XML with the
 * loading file first, and texture region names. The seven-day classes pass these region names to
 * RegionRes and to the AnimatedSprite and ButtonSprite constructors. Those calls receive each
 * constant's value, not its field name, so a value must match the region name in the loaded
 * graphics data exactly, case included.
 */
package com.talreria.popstar.res;

/**
 * Every field except ALL_XML is a static final String set from a literal, so Java copies its value
 * into each class that reads it at compile time; after changing one, the classes that use it must
 * be recompiled as well.
 */
public class Res {
	/*--------------XML-------------------*/
	public static final String XML_GFX_LOADING = "gfx/loading.xml";
	/**
	 * The ui paths follow the gfx/ui_NN.xml pattern; a new path constant is not part of ALL_XML
	 * until it is also added to that array.
	 */
	public static final String XML_GFX_UI_01 = "gfx/ui_01.xml";
	public static final String XML_GFX_UI_02 = "gfx/ui_02.xml";
	public static final String XML_GFX_UI_03 = "gfx/ui_03.xml";
	public static final String XML_GFX_UI_04 = "gfx/ui_04.xml";
	public static final String XML_GFX_UI_05 = "gfx/ui_05.xml";
	public static final String XML_GFX_UI_06 = "gfx/ui_06.xml";
	public static final String XML_GFX_UI_07 = "gfx/ui_07.xml";
	public static final String XML_GFX_UI_08 = "gfx/ui_08.xml";

	//all xml
	public static final String[] ALL_XML = {
		XML_GFX_LOADING,
		XML_GFX_UI_01,
		XML_GFX_UI_02,
		XML_GFX_UI_03,
		XML_GFX_UI_04,
		XML_GFX_UI_05,
		XML_GFX_UI_06,
		XML_GFX_UI_07,
		XML_GFX_UI_08,
		};
	
	/**
	 * Region names, here and below, are bare keys rather than paths: none of them carries a
	 * directory or a file extension.
	 */
	public static final String LORDING_BG = "lording_bg";
	public static final String LOADING_LOGO = "loading_logo";
	public static final String LOADING_LOGO_SHADOW = "loading_logo_shadow";
	/*****    MENU    ********/
	public static final String MENU_BG = "menu_bg";
	public static final String MENU_TITLE = "menu_title";
	public static final String MENU_TIPS = "menu_tips";
	public static final String LIGHT_PINK = "light_pink";
	public static final String LIGHT_GREEN = "light_green";
	
	public static final String LIGHT_YELLOW = "light_yellow";

	/**
	 * Values keep mixed case where the region name has it, as in menu_btn_backToMenu, even though
	 * every field name is upper case; callers pass the value exactly as written.
	 */
	public static final String MENU_BTN_NEWGAME = "menu_btn_newgame";
	public static final String MENU_BTN_BACKTOMENU = "menu_btn_backToMenu";
	public static final String MENU_BTN_CONTINUE = "menu_btn_continue";
	public static final String MENU_BTN_EXIT = "menu_btn_exit";
	public static final String MENU_BTN_BUY = "menu_btn_buy";
	public static final String MENU_BTN_HELP = "menu_btn_help";

	public static final String GIFT_BTN = "gift_btn";

	/****     GAME        *****/
	public static final String GAME_LAYER_BOTTOM = "game_layer_bottom";
	public static final String GAME_BTN_PAUSE = "game_btn_pause";

	/**
	 * These three values also serve as award keys. SevenDaysDialog.claimAward compares an item's icon
	 * name with them using String.equals to choose which prop count to raise. Changing a value
	 * here changes both the icon shown and that choice.
	 */
	public static final String GAME_BTN_PROPS_PAINT = "game_btn_Props_Paint";
	public static final String GAME_BTN_PROPS_BOMB = "game_btn_Props_Bomb";
	public static final String GAME_BTN_PROPS_RAINBOW = "game_btn_Props_Rainbow";
	/**
	 * The double underscore in the field name matches the double underscore in the value
	 * game__Props_numBg.
	 */
	public static final String GAME__PROPS_NUMBG = "game__Props_numBg";
	public static final String GAME_PROP_PAY = "game_prop_pay";
	
	public static final String GAME_PAUSE_BG = "game_pause_bg";
	public static final String GAME_PAUSE_WORD = "game_Pause_word";
	
	public static final String GAME_GMBIANSE = "game_gmbianse";
	public static final String GAME_GMSHUAXIN = "game_gmshuaxin";
	public static final String GAME_GMZHADAN = "game_gmzhadan";
	
	public static final String GAME_GMCUNDANG = "game_gmcundang";
	public static final String GAME_GMJIXUTONGGUAN = "game_gmjixutongguan";
	public static final String GAME_GMLIBAO = "game_gmlibao";
	public static final String GAME_GMFENSHU = "game_gmfenshu";
	
	public static final String GAME_BUYSUCC_BG = "game_buySucc_bg";
	public static final String GAME_BUYSUCC = "game_buySucc";
	public static final String GAME_BANGZHU = "game_bangzhu";

	/**
	 * The five variants share the game_start_ prefix and differ only in the colour suffix.
	 */
	public static final String GAME_START_ORANGE = "game_start_orange";
	public static final String GAME_START_BLUE = "game_start_blue";
	public static final String GAME_START_GREEN = "game_start_green";
	public static final String GAME_START_RED = "game_start_red";
	public static final String GAME_START_PURPLE = "game_start_purple";
	
	public static final String GAME_LABA_PAUSE = "game_laba_pause";
	public static final String GAME_PHONE = "game_phone";
	public static final String GAME_COMBO = "game_combo";
	public static final String GAME_PARTICLE_STAR = "game_particle_star";

	/**
	 * Two dialog backgrounds, one small and one big.
	 */
	public static final String DIALOG_SMALL_BG = "dialog_small_bg";
	public static final String DIALOG_BIG_BG = "dialog_big_bg";

	/***   READY GO LABLE ***/
	public static final String READYGO_WORD_LEVEL = "readyGo_word_level";
	public static final String READYGO_WORD_TARGET = "readyGo_word_target";

	/***    WORD   ***/
	public static final String GAME_WORD_TARGET = "game_word_target";
	public static final String GAME_WORD_SHUAXIN = "game_word_shuaxin";
	public static final String GAME_WORD_PASS = "game_word_pass";
	public static final String GAME_WORD_BIANSE = "game_word_bianse";
	public static final String GAME_WORD_ZHADIAO = "game_word_zhadiao";
	public static final String GAME_WORD_LEVEL = "game_word_level";
	public static final String NUM_LOGO = "num_logo";

	/**
	 * The two values differ only in the final letter, just as the field names do.
	 */
	public static final String NUM_FEN_B = "num_fen_b";
	public static final String NUM_FEN_S = "num_fen_s";
	public static final String GAME_WORD_FEN = "game_word_fen";
	public static final String GAME_WORD_LIANXIAO = "game_word_lianxiao";

	public static final String GAME_WORD_LOGO_KEXINGX = "game_word_logo_kexingx";
	public static final String GAME_WORD_LOGO_FEN = "game_word_logo_fen";
	public static final String GAME_WORD_LOGO_SHENGYU = "game_word_logo_shengyu";
	public static final String GAME_WORD_LOGO_DANGQIAN = "game_word_logo_dangqian";
	public static final String GAME_WORD_LOGO_JIANGLI = "game_word_logo_jiangli";
	/*** LOSE ***/
	public static final String LOSE_WORD = "lose_word";
	public static final String LOSE_BEST_SCORE = "lose_best_score";
	public static final String LOSE_CURRENT_SCORE = "lose_current_score";
	public static final String GAME_WORD_BEST_SCORE = "game_word_best_score";
	
	/*******PAINT*************/
	public static final String PAINT_BG = "paint_bg";
	public static final String PAINT_ARROW = "paint_arrow";
	public static final String PAINT_BACK = "paint_back";
	/***   pay   ***/
	public static final String PAY_WORD = "pay_word";
	public static final String PAY_BTN_CONFIRM = "pay_btn_confirm";
	public static final String PAY_BTN_CANCEL = "pay_btn_cancel";
	public static final String PAY_BTN_GET = "pay_btn_get";
	
	
	
	/****   sevenday   ****/
	public static final String SEVENDAY_BG = "sevenday_bg";
	/**
	 * SevendayItemGroup draws this region under every day and switches it to tile index 1 for
	 * today, so the region needs at least two tiles.
	 */
	public static final String SEVENDAY_ITEM_BG = "sevenday_item_bg";
	/**
	 * SevenDaysDialog builds its confirm button from this region at (143, 481) inside its content
	 * group, and SEVENDAY_BG's region size sets that group's size.
	 */
	public static final String SEVENDAY_CONFIRM = "sevenday_confirm";
	/**
	 * Drawn over a day cell only when that day's item is marked claimed.
	 */
	public static final String SEVENDAY_HAS_GET = "sevenday_has_get";
	
	public static final String LIUXING = "liuxing";
	public static final String LIUXING2 = "liuxing2";
	
}
