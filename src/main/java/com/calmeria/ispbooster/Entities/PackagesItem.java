/*
 * Holds one package offer: its name, price, header id, an offer flag, an end date and an array of
 * PackageItems contents. The price, offer flag and end date are Strings that are never parsed
 * here. The contents array is stored and returned by reference, with no copy.
 */
package com.calmeria.ispbooster.Entities;

import com.calmeria.ispbooster.Entities.ApiBindModels.PackageItems;

public class PackagesItem {
    public PackageItems[] packageContents;
    public String name,price,effectiveTo,isOffer;
    public int packageHeaderId;
    /**
     * isOffer comes before effectiveTo here, the reverse of their order in the constructor body.
     * Both are Strings, so swapping them compiles and stores the end date as the offer flag.
     */
    public PackagesItem(PackageItems[] packageContents, String name, String price, int packageHeaderId,String isOffer,String effectiveTo) {
        this.packageContents = packageContents;
        this.name = name;
        this.price = price;
        this.packageHeaderId = packageHeaderId;
        this.effectiveTo = effectiveTo;
        this.isOffer = isOffer;
    }

    public String getEffectiveTo() {
        return effectiveTo;
    }

    public String getIsOffer() {
        return isOffer;
    }

    public String getName() {
        return name;
    }

    public PackageItems[] getPackageContents() {
        return packageContents;
    }

    public int getPackageHeaderId() {
        return packageHeaderId;
    }

    public String getPrice() {
        return price;
    }

    public void setEffectiveTo(String effectiveTo) {
        this.effectiveTo = effectiveTo;
    }

    public void setIsOffer(String isOffer) {
        this.isOffer = isOffer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageContents(PackageItems[] packageContents) {
        this.packageContents = packageContents;
    }

    public void setPackageHeaderId(int packageHeaderId) {
        this.packageHeaderId = packageHeaderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
