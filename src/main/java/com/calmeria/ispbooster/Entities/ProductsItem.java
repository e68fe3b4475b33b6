/*
 * Holds one product for display: its header id, image URL, name, price and description. The
 * constructor stores imageUrl as thumbnail and name as title, and price stays text.
 */
package com.calmeria.ispbooster.Entities;

public class ProductsItem {
    public int productHeaderId;
    public String thumbnail, title, price, description;

    public ProductsItem(int productHeaderId, String imageUrl, String name, String price, String description) {
        this.productHeaderId = productHeaderId;
        this.thumbnail = imageUrl;
        this.title = name;
        this.price = price;
        this.description = description;
    }

    public int getProductHeaderId() {
        return productHeaderId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
