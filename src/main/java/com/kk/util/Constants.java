/*
 * Shared constants: a debug tag and the X and Y vertex indices.
 */
package com.kk.util;

public interface Constants {
	
	String DEBUGTAG = "KKEngine";
	
	/* ====================Vertex=================== */
	
	int VERTEX_INDEX_X = 0;
	int VERTEX_INDEX_Y = 1;
	
}
