package com.talreria.popstar.util;

import java.util.Map;
import java.util.Random;

public class RandomUtil {
	/**
	 * 产生从min到max（含两端）之间的随机数
	 */
	public static int getRandom(int min, int max) {
		// Needs max >= min, or nextInt gets a non-positive bound and throws. Example: min=1, max=3
		// gives nextInt(3), so 0..2, shifted to 1..3.
		// 获得随机数对象
		Random random = new Random();
		// 获得随机数
		return random.nextInt(max + 1 - min) + min;
	}

	/** 以percentNum%的概率返回true */
	public static boolean getPercent(int percentNum) {
		// 获得随机数对象
		Random random = new Random();
		// 获得随机数
		int number = random.nextInt(100);
		// 0 or less never returns true; 100 or more always does.
		return number < percentNum;
	}

	/**
	 * 按照权重随机，返回选中的key
	 */
	public static Integer getPreKey(Map<Integer, Integer> keyMap) {
		if (keyMap == null || keyMap.size() == 0)
			return null;

		int totalWeight = 0;// 权重总和
		for (Integer weight : keyMap.values()) {
			totalWeight = totalWeight + weight;
		}

		// The weight total must be above zero or nextInt throws. Example weights {a:2, b:3}: 1-2
		// picks a, 3-5 picks b.
		int index = new Random().nextInt(totalWeight) + 1;// 中奖值

		for (Map.Entry<Integer, Integer> entry : keyMap.entrySet()) {// 依次扣除各项权重
			index = index - entry.getValue();
			if (index <= 0) {// 中奖
				return entry.getKey();
			}
		}
		return null;// 都未中奖则返回null
	}
}
