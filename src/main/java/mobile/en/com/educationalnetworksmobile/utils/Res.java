/*
 * Wraps an existing Resources object, sharing its assets, metrics and configuration, so that a
 * lookup of the colour resource named colorPrimary returns the colour parsed from
 * Constants.colorcode.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;

import mobile.en.com.educationalnetworksmobile.constants.Constants;

public class Res extends Resources {
    public Res(Resources origin) {
        super(origin.getAssets(), origin.getDisplayMetrics(), origin.getConfiguration());
    }

    @Override
    public int getColor(int id) throws NotFoundException {
        return this.getColor(id, null);
    }

    @Override
    public int getColor(int id, Theme theme) throws NotFoundException {

        // Matching is by entry name only, so any colorPrimary id is replaced; other ids take the
        // normal lookup, with the theme overload used only on API 23 and above.
        String name = getResourceEntryName(id);

        switch(name) {
            case "colorPrimary":
                return Color.parseColor(Constants.colorcode);
            default:
                if (Build.VERSION.SDK_INT >= 23){
                    return super.getColor(id, theme);
                }else {
                   return super.getColor(id);
                }
        }
    }

}
