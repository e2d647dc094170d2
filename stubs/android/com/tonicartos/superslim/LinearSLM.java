/*
 * Stand-in for com.tonicartos.superslim.LinearSLM (SuperSLiM), which no registry serves. In the
 * app a row names its section's layout with LayoutManager.LayoutParams.setSlm(LinearSLM.ID); this
 * stand-in's LayoutManager lays every section out as a vertical list, which is what LinearSLM
 * stands for, so only the id is needed.
 */
package com.tonicartos.superslim;

public final class LinearSLM {

    /** Id of the linear section layout, given to LayoutManager.LayoutParams.setSlm. */
    public static final int ID = 1;

    private LinearSLM() {
    }
}
