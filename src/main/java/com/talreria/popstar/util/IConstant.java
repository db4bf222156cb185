package com.talreria.popstar.util;

/**
 * 常量信息
 */
public interface IConstant {
	// 保存数据
	/** 保存sp文件的文件名 */
	String SAVE_FILE_NAME = "popStar";
	/** 最佳成绩 */
	String BEST_SCORE = "best_score";

	/** 是否是新游戏 */
	String IS_NEWGAME = "isNewGame";
	/**
	 * Keys for saving the game in progress, kept in the same file as BEST_SCORE.
	 */
	String CONTINUE_GAME = "continueGame";
	String SCORE = "score";
	String LEVEL = "level";
	String TARGET = "target";
	String GAME_DATA = "gameData";

	/** 首次玩和第N次玩 */
	String LOGIN_NUM = "login_num";
	String SHARED_NAME = "shared_name";

	/**
	 * Per-prop count keys. A missing count is expected to start from the matching
	 * PROP_*_NUM_DEFAULT.
	 */
	String PROP_BOMB_NUM = "bomb_num";
	String PROP_PAINT_NUM = "paint_num";
	String PROP_FLUSH_NUM = "flush_num";

	/** 七天登入 */
	String FONT_SEVENDAY = "sevenDay";
	/** 支付，收货提示 */
	String PAY_GIFT = "gift";

	// 页面字体尺寸、坐标相关值
	/** 开场屏尺寸 */
	int DESIRED_SIZE = 640;

	// 颜色
	/** 蓝色 */
	int COLOR_BLUE = 1;
	/** 绿色 */
	int COLOR_GREEN = 2;
	/** 橙色 */
	int COLOR_ORANGE = 3;
	/** 紫色 */
	int COLOR_PURPLE = 4;
	/** 红色 */
	int COLOR_RED = 5;

	// 连击
	int COMBO_TYPE_1 = 0;
	/**
	 * Combo types run 0 to 2 in order.
	 */
	int COMBO_TYPE_2 = 1;
	int COMBO_TYPE_3 = 2;

	// 游戏状态
	int STATUS_WAIT = 0;
	/** 游戏中 */
	int STATUS_PLAY = 1;
	/** 游戏结束 */
	int STATUS_DIE = 2;
	/** 游戏准备~~ */
	int STATUS_READY = 3;

	/**
	 * 魔法棒
	 */
	int PROP_BOMB = 0;
	/**
	 * 彩虹桥
	 */
	int PROP_PAINT = 1;
	/**
	 * 摇摇乐
	 */
	int PROP_FLUSH = 2;

	/**
	 * 魔法棒状态
	 */
	int STATUS_PROP_BOMB = 4;
	/**
	 * 彩虹桥状态
	 */
	int STATUS_PROP_PAINT = 5;
	/** 魔法棒道具初始值 */
	int PROP_BOMB_NUM_DEFAULT = 1;
	/** 彩虹桥道具出始值 */
	int PROP_PAINT_NUM_DEFAULT = 1;
	/** 摇摇乐道具出始值 */
	int PROP_FLUSH_NUM_DEFAULT = 1;

	int PROP_BUY_NUM = 5;

	float MUSIC_VOLUME = 0.5f;

	// 礼包付费类型
	/**
	 * 英雄关卡送 锁
	 */
	int FLAG_GIFT_PAY_LIMIT = 0;
	/**
	 * 开心消消乐
	 */
	int FLAG_GIFT_PAY_HAPPY = 1;
	/**
	 * 帮俺一把
	 */
	int FLAG_GIFT_PAY_HELP = 2;

	// 字体
	/** 中号字体 */
	String FONT_MIDDLE = "Font_middle";
	/**
	 * Font name used alongside FONT_MIDDLE.
	 */
	String FONT_SMALL = "Font_small";

}
