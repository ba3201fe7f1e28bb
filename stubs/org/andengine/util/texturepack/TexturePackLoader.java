// Stand-in for AndEngine (GLES2 API): reads a texture pack XML asset: <texture file width height> with <textureregion> children.
package org.andengine.util.texturepack;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.texturepack.exception.TexturePackParseException;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TexturePackLoader {
    private final AssetManager mAssetManager;
    private final TextureManager mTextureManager;

    public TexturePackLoader(AssetManager assetManager, TextureManager textureManager) {
        mAssetManager = assetManager;
        mTextureManager = textureManager;
    }

    // The sheet named by the file attribute must exist under assetBasePath.
    public TexturePack loadFromAsset(String assetPath, String assetBasePath) throws TexturePackParseException {
        TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
        BitmapTextureAtlas[] sheet = new BitmapTextureAtlas[1];
        try (InputStream in = mAssetManager.open(assetPath)) {
            SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes a) throws SAXException {
                    try {
                        if (qName.equals("texture") && sheet[0] == null) {
                            mAssetManager.open(assetBasePath + a.getValue("file")).close();
                            // Always BILINEAR in this stub, unlike AndEngine's loader, which
                            // builds the options from the element's filter, wrap and
                            // premultiplied-alpha attributes.
                            sheet[0] = new BitmapTextureAtlas(mTextureManager, number(a, "width"), number(a, "height"), TextureOptions.BILINEAR);
                        } else if (qName.equals("textureregion") && sheet[0] != null) {
                            // Only id, x, y, width, height and rotated are read here, unlike
                            // AndEngine, whose regions also keep their source name and trimming
                            // data.
                            library.put(number(a, "id"), new TexturePackTextureRegion(sheet[0], number(a, "x"), number(a, "y"),
                                    number(a, "width"), number(a, "height"), Boolean.parseBoolean(a.getValue("rotated"))));
                        }
                    } catch (Exception e) {
                        throw new SAXException(e);
                    }
                }
            });
        } catch (Exception e) {
            throw new TexturePackParseException("Could not load the texture pack '" + assetPath + "'", e);
        }
        if (sheet[0] == null) {
            throw new TexturePackParseException("No <texture> in the texture pack '" + assetPath + "'", null);
        }
        return new TexturePack(sheet[0], library);
    }

    private static int number(Attributes attributes, String name) {
        return Integer.parseInt(attributes.getValue(name));
    }
}
