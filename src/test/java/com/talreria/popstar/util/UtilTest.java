/*
 * Checks the utility helpers on their own: rectangle and entity collision, bounded and weighted
 * random choices, and particle systems built from resources that a launch has loaded.
 */
package com.talreria.popstar.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kk.entity.Entity;
import com.kk.entity.particle.SpriteParticleSystem;
import com.talreria.popstar.GameDriver;
import com.talreria.popstar.MainActivity;
import com.talreria.popstar.control.ParticleLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void rectanglesCollideUpToTouchingEdgesAndEntitiesByTheirScaledSize() {
		// Edges that touch count as a collision: the first rectangle ends at 10,10, exactly where
		// the second starts. A 1 px gap at x 11 does not count.
		assertTrue(CollisionUtil.isRectCollision(0, 0, 10, 10, 10, 10, 5, 5));
		assertFalse(CollisionUtil.isRectCollision(0, 0, 10, 10, 11, 0, 5, 5));
		assertFalse(CollisionUtil.isRectCollision(20, 0, 10, 10, 0, 0, 5, 5));
		Entity first = new Entity(0, 0, 10, 10);
		Entity second = new Entity(15, 0, 10, 10);
		assertFalse(CollisionUtil.isEntityCollision(first, second));
		first.setScale(2);
		// Scale 2 makes the first entity 20 wide, enough to reach x 15 where the second begins, so
		// the scaled size is what gets tested.
		assertTrue(CollisionUtil.isEntityCollision(first, second));
	}

	@Test
	public void randomsStayWithinTheirBoundsAndFollowTheirWeights() {
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 300; i++) {
			seen.add(RandomUtil.getRandom(2, 4));
			assertFalse(RandomUtil.getPercent(0));
			assertTrue(RandomUtil.getPercent(100));
		}
		// 300 draws must hit every value from 2 to 4, so both bounds are inclusive.
		assertEquals(Set.of(2, 3, 4), seen);
		Map<Integer, Integer> weights = new HashMap<Integer, Integer>();
		assertNull(RandomUtil.getPreKey(weights));
		weights.put(7, 0);
		weights.put(8, 5);
		// A weight of 0 is never picked, leaving 8 as the only possible key; an empty map gives
		// null.
		assertEquals(Integer.valueOf(8), RandomUtil.getPreKey(weights));
	}

	@Test
	public void particleSystemsAreBuiltFromTheLoadedParticleRegion() {
		// The launch loads resources and supplies the vertex buffer manager that the loader needs.
		MainActivity activity = GameDriver.launchToMenu();
		ParticleLoader loader = new ParticleLoader();
		assertNotNull(loader.createStarParticleSystem(10, 10, 3, activity.getVertexBufferObjectManager()));
		SpriteParticleSystem firework = loader.createFireworkParticleSystem(10, 10, "game_particle_star", activity.getVertexBufferObjectManager());
		assertSame(firework.getParticleEmitter(), firework.getUserData());
	}
}
