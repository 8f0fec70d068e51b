/*
 * Callback invoked once with the list of resulting photo strings.
 */
package com.valrorio.app.widget.photo;

import java.util.List;

public interface MakePhotoListener {

    void onComplete(List<String> photos);
}
