package com.calmeria.ispbooster.View;

import b.r.a_2;
import b.r.l;

import com.calmeria.ispbooster.R;

/**
 * One static factory per action id leaving this screen. Each call builds a new instance wrapping
 * just that id.
 */
public class AboutUsDirections {
  public static l actionAboutUsToContactUs2() {
    return new a_2(R.id.action_about_us_to_contact_us2);
  }

  public static l actionAboutUsToCoverageArea() {
    return new a_2(R.id.action_about_us_to_coverageArea);
  }
}
