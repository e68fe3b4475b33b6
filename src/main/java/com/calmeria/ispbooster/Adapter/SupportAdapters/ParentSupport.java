package com.calmeria.ispbooster.Adapter.SupportAdapters;

import c.f.a.d.a_2;

import com.calmeria.ispbooster.ViewHolders.ChildSupport;

import java.util.ArrayList;

/**
 * A titled group whose items are the ChildSupport rows listed under it.
 */
public class ParentSupport extends a_2 <ChildSupport> {
    public ParentSupport( String title,ArrayList<ChildSupport> items) {
        super(title, items);
    }
}
