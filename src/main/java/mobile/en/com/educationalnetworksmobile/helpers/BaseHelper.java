/*
 * Keeps the Context passed in, in a protected field that subclasses use directly.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;

/**
 * Base of the request helpers: holds the context they were made with. The field is set by the
 * constructor, before a subclass's field initialisers run, so a helper's callback fields can be
 * built from it.
 */
public class BaseHelper {

    protected Context mContext;

    public BaseHelper(Context context) {
        this.mContext = context;
    }
}
