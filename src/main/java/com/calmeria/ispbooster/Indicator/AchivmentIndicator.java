package com.calmeria.ispbooster.Indicator;

/**
 * The dots under the achievements row (AboutUs), drawn as under the promotion banners.
 */
public class AchivmentIndicator extends ItemIndicator {
}
