package com.quaredor.SATPrep.libs;

import android.content.res.Resources;

/**
 * Static helpers only. The private constructor blocks instances, so every call goes through the
 * class.
 */
public class  Utils {

  private Utils()
  {
    // You shouldn't instantiate this class.
  }

  /**
   * Converts DP to PX.
   * 
   * @param resources
   * @param dp
   * @return float
   */
  public static float dp2px(Resources resources, float dp) {
    // density is the plain display scale. For example, it is 2.0 on a screen with twice the
    // baseline density.
    final float scale = resources.getDisplayMetrics().density;
    // The 0.5 is added but not truncated here. So 10dp at density 2.0 returns 20.5, and a caller
    // casting to int gets 20.
    return dp * scale + 0.5f;
  }

  /**
   * Conerts SP to PX.
   * 
   * @param resources
   * @param sp
   * @return float
   */
  public static float sp2px(Resources resources, float sp){
    // scaledDensity also carries the user's font-size setting, so text follows that preference.
    final float scale = resources.getDisplayMetrics().scaledDensity;
    // No rounding offset here: 10sp at scaledDensity 3.0 returns exactly 30.0.
    return sp * scale;
  }
}
