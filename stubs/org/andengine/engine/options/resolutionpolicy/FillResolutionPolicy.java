// Stand-in for AndEngine (GLES2 API): the render view fills the screen (the plain content View does anyway).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
