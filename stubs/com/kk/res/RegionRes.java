// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.res;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Xml;

import com.kk.opengl.texture.region.ITiledTextureRegion;
import com.kk.opengl.texture.region.TiledTextureRegion;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Texture regions by name, from atlas files in the assets:
 * {@code <atlas image="x.png"><region name="n" x="0" y="0" width="128" height="64" columns="2" rows="1"/></atlas>}
 * where the image lies beside the atlas file and a region holds columns x rows tiles.
 */
public class RegionRes {
	private static final Map<String, ITiledTextureRegion> REGIONS = new ConcurrentHashMap<String, ITiledTextureRegion>();
	private static Context sContext;

	public static void setContext(Context pContext) {
		sContext = pContext.getApplicationContext();
	}

	public static void loadTexturesFromAssets(String pAssetPath) {
		String folder = pAssetPath.substring(0, pAssetPath.lastIndexOf('/') + 1);
		try (InputStream in = sContext.getAssets().open(pAssetPath)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			BitmapFactory.Options image = new BitmapFactory.Options();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("atlas")) {
					image.inJustDecodeBounds = true;
					try (InputStream imageIn = sContext.getAssets().open(folder + parser.getAttributeValue(null, "image"))) {
						BitmapFactory.decodeStream(imageIn, null, image);
					}
				} else if (parser.getName().equals("region")) {
					String name = parser.getAttributeValue(null, "name");
					int x = attribute(parser, "x");
					int y = attribute(parser, "y");
					int width = attribute(parser, "width");
					int height = attribute(parser, "height");
					int columns = attribute(parser, "columns");
					int rows = attribute(parser, "rows");
					if (x + width > image.outWidth || y + height > image.outHeight) {
						throw new IllegalStateException("Region " + name + " lies outside the image of " + pAssetPath);
					}
					REGIONS.put(name, new TiledTextureRegion(width / columns, height / rows, columns * rows));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load " + pAssetPath, e);
		}
	}

	public static ITiledTextureRegion getRegion(String pName) {
		ITiledTextureRegion region = REGIONS.get(pName);
		if (region == null) {
			throw new IllegalArgumentException("No texture region named " + pName);
		}
		return region;
	}

	/** One tile's width and height. */
	public static float[] getRegionSize(String pName) {
		ITiledTextureRegion region = getRegion(pName);
		return new float[] { region.getWidth(), region.getHeight() };
	}

	private static int attribute(XmlPullParser pParser, String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
