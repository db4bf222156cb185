/*
 * Tests whether two axis-aligned rectangles overlap, either from raw x, y, width and height values
 * or from two entities' positions and scaled sizes. Both methods return true unless one of four
 * separation tests holds.
 */
package com.talreria.popstar.util;

import com.kk.entity.Entity;

/**
 * 碰撞检测
 */
public class CollisionUtil {
	/** 碰撞检测 */
	public static boolean isRectCollision(float rect1x, float rect1y,
			float rect1Width, float rect1Height, float rect2x, float rect2y,
			float rect2Width, float rect2Height) {
		// Each clause proves separation on one side, and the strict comparisons make touching
		// edges count as a hit. Example: rect1 at x=0 with width 10 and rect2 at x=10 gives 10 >
		// 10 false, so there is no horizontal separation.
		return !((rect2x > rect1x && rect2x > rect1x + rect1Width)
				|| (rect2x < rect1x && rect2x < rect1x - rect2Width)
				|| (rect2y > rect1y && rect2y > rect1y + rect1Height) || (rect2y < rect1y && rect2y < rect1y
				- rect2Height));
	}

	/** 两个实体的碰撞检测 */
	public static boolean isEntityCollision(Entity firstEntity, Entity secondEntity) {
		final float firstX = firstEntity.getX();
		final float firstY = firstEntity.getY();

		float firstWidth = firstEntity.getWidthScaled();
		final float firstHeight = firstEntity.getHeightScaled();

		final float secondX = secondEntity.getX();
		final float secondY = secondEntity.getY();
		final float secondHeight = secondEntity.getHeightScaled();
		final float secondWidth = secondEntity.getWidthScaled();

		// Same separation rule as isRectCollision, using scaled width and height so that entity
		// scaling is included.
		return !((secondX > firstX && secondX > firstX + firstWidth)
				|| (secondX < firstX && secondX < firstX - secondWidth)
				|| (secondY > firstY && secondY > firstY + firstHeight) || (secondY < firstY && secondY < firstY - secondHeight));
	}
}
