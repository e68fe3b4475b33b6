/*
 * Static factories for the two navigation actions that leave the about screen, each wrapping an
 * action id in an ActionOnlyNavDirections that carries no arguments.
 */
package com.calmeria.ispbooster.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

public class AboutUsDirections {
  public static NavDirections actionAboutUsToContactUs2() {
    return new ActionOnlyNavDirections(R.id.action_about_us_to_contact_us2);
  }

  public static NavDirections actionAboutUsToCoverageArea() {
    return new ActionOnlyNavDirections(R.id.action_about_us_to_coverageArea);
  }
}
