package com.calmeria.ispbooster.ViewHolders;

/**
 * One item of a support topic: its title and its HTML description.
 */
public class ChildSupport {
    public String title;
    public String description;

    public ChildSupport(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
