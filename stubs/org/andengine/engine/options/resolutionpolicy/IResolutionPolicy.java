// Stand-in for AndEngine (GLES2 API): how the render view is sized; not used for layout here.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
