/*
 * Declares an empty player value class with no fields or methods.
 */
package com.talreria.popstar.vo;

public class Vo_Player {
}
