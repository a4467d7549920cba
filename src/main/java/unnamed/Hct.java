/*
 * Converts colors between packed ARGB integers and a CAM16 record of hue, chroma, tone (lightness
 * J) and the CAM16-UCS J*, a*, b* coordinates. fromInt runs the forward model with
 * ViewingConditions.DEFAULT: it linearizes the sRGB channels, maps them to XYZ and then to CAM16
 * RGB, discounts the illuminant and compresses the responses. fromJch builds the same record
 * straight from J, chroma and hue without touching RGB. toInt inverts the model with
 * caller-supplied viewing conditions and hands the resulting XYZ to ColorUtils.argbFromXyz.
 * Instances are immutable.
 */
package unnamed;

import android.graphics.Color;

/**
 * CAM16 color appearance: hue, chroma, lightness J and the J*, a*, b*
 * coordinates of the uniform color space.
 */
public final class Hct {

  public final float hue;
  public final float chroma;
  public final float tone;

  /**
   * Both factories derive these as J* = 1.7J/(1+0.007J) and a*, b* = M'·cos/sin(hue), where M' =
   * ln(1+0.0228M)·43.86 and M is colorfulness.
   */
  public final float jstar;
  public final float astar;
  public final float bstar;

  public Hct(float hue, float chroma, float tone, float jstar, float astar, float bstar) {
    this.hue = hue;
    this.chroma = chroma;
    this.tone = tone;
    this.jstar = jstar;
    this.astar = astar;
    this.bstar = bstar;
  }

  /**
   * Alpha is ignored; only the red, green and blue channels are read.
   */
  public static Hct fromInt(int argb) {
    ViewingConditions vC = ViewingConditions.DEFAULT;

    // get linear rgb first

    float rL = ColorMatrices.linearized(Color.red(argb));
    float gL = ColorMatrices.linearized(Color.green(argb));
    float bL = ColorMatrices.linearized(Color.blue(argb));

    // here we have XYZ

    float[][] s = ColorMatrices.SRGB_TO_XYZ;

    float x = ((rL * s[0][0]) + (gL * s[0][1]) + (bL * s[0][2]));
    float y = ((rL * s[1][0]) + (gL * s[1][1]) + (bL * s[1][2]));
    float z = ((rL * s[2][0]) + (gL * s[2][1]) + (bL * s[2][2]));

    s = ColorMatrices.XYZ_TO_CAM16RGB;

    float rC = ((x * s[0][0]) + (y * s[0][1]) + (z * s[0][2]));
    float gC = ((x * s[1][0]) + (y * s[1][1]) + (z * s[1][2]));
    float bC = ((x * s[2][0]) + (y * s[2][1]) + (z * s[2][2]));

    // discount the illuminant
    float[] d2p3 = vC.rgbD;
    // toInt divides by the same rgbD factors, so the two directions must use matching conditions.
    rC *= d2p3[0];
    gC *= d2p3[1];
    bC *= d2p3[2];

    // cam16 part
    float fL = (float) Math.pow((Math.abs(rC) * vC.fl) / 100.0, 0.42);
    float fG = (float) Math.pow((Math.abs(gC) * vC.fl) / 100.0, 0.42);
    float fB = (float) Math.pow((Math.abs(bC) * vC.fl) / 100.0, 0.42);

    // post-adaptation compressed responses
    float rA = Math.signum(rC) * 400.0f * fL / (fL + 27.13f);
    float gA = Math.signum(gC) * 400.0f * fG / (fG + 27.13f);
    float bA = Math.signum(bC) * 400.0f * fB / (fB + 27.13f);

    float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.00f;

    float b = (float) (rA + gA - 2.0 * bA) / 9.00f;

    float u = (20.00f * rA + 20.00f * gA + 21.00f * bA) / 20.00f;
    float p2 = (40.00f * rA + 20.00f * gA + bA) / 20.00f;
    // atan2 returns a value in (-π, π], so hue ends in [0, 360); for example -30° becomes 330°.
    float angle = (float) Math.atan2(b, a);
    float newHueDegrees = ((angle * 180.0f) / 3.1415927f);

    if (newHueDegrees < 0.0f) {
      newHueDegrees += 360.0f;
    }
    else if (newHueDegrees >= 360.0f) {
      newHueDegrees -= 360.0f;
    }

    float hueRadians = 3.1415927f * newHueDegrees / 180.0f;

    float ac = p2 * vC.nbb;

    // J = 100·(A/Aw)^(c·z), so a response equal to aw, the adapted white, gives J = 100.
    float j = (float) Math.pow(ac / vC.aw, vC.z * vC.c) * 100.0f;
    Math.sqrt(j / 100.0f);
    float k = vC.aw + 4.0f;

    // hues below 20.14 degrees are shifted by a full turn for the eccentricity
    float huePrime = newHueDegrees < 20.14 ? 360.0f + newHueDegrees : newHueDegrees;
    double cos = Math.cos(huePrime * Math.PI / 180.0 + 2.0);

    // t combines the eccentricity factor (cos(h+2 rad)+3.8)/4, the nc and ncb factors, the
    // opponent magnitude sqrt(a²+b²) and the divisor u+0.305.
    float t = (float) (cos + 3.8) * 0.25f * 3846.1538f * vC.nc * vC.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305f);

    float alpha = (float) Math.pow(1.64 - Math.pow(0.29, vC.n), 0.73) * (float) Math.pow(t, 0.9);
    // Chroma is alpha·sqrt(J/100), so zero lightness gives zero chroma.
    float c = alpha * (float) Math.sqrt(j / 100.0);

    Math.sqrt(alpha * vC.c / k);

    float m = vC.flRoot * c;
    float p = (float) Math.log(m * 0.0228f + 1.0f);

    p *= 43.85965f;

    float o = p * (float) Math.cos(hueRadians);
    float q = p * (float) Math.sin(hueRadians);

    // The tone field receives J itself.
    return new Hct(newHueDegrees, c, j, 1.7f * j / (0.007f * j + 1.0f), o, q);
  }

  /**
   * Hue is stored as given, without wrapping into [0, 360), and J* and M' use the same formulas as
   * the end of fromInt.
   */
  public static Hct fromJch(float j, float chroma, float hueDegrees) {
    ViewingConditions vC = ViewingConditions.DEFAULT;
    double jRatio = j / 100.0;
    Math.sqrt(jRatio);
    float f2 = vC.aw + 4.0f;
    float colorfulness = vC.flRoot * chroma;
    Math.sqrt(chroma / (float) Math.sqrt(jRatio) * vC.c / f2);

    double start = 0.0228 * colorfulness;

    start += 1;

    float ho = (float) Math.log(start);

    ho *= 43.85965f;

    double hueRadians = 3.1415927f * hueDegrees / 180.0f;
    float m = ho * (float) Math.cos(hueRadians);
    float fo = ho * (float) Math.sin(hueRadians);

    return new Hct(hueDegrees, chroma, j, 1.7f * j / (1.0f + (0.007f * j)), m, fo);
  }


  /**
   * vC should be the conditions the record was built with, which is DEFAULT for both factories;
   * otherwise converting back does not return the same color.
   */
  public final int toInt(ViewingConditions vC) {

    float alpha;
    // Zero chroma or zero tone forces alpha to 0, which also avoids dividing by sqrt(0) when tone
    // is 0.
    if (chroma == 0.0f || tone == 0.0f) {
      alpha = 0.0f;
    }
    else {
      alpha = chroma / (float) Math.sqrt(tone / 100.0);
    }
    float n = vC.n;
    float fl = vC.fl;
    // This inverts alpha = (1.64-0.29^n)^0.73·t^0.9 by raising the quotient to 1/0.9.
    float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
    double radians = hue * 3.1415927f / 180.0f;

    float eHue = (float) (Math.cos(2.0 + radians) + 3.8) * 0.25f;
    // This inverts J: A = Aw·(J/100)^(1/(c·z)). Dividing by nbb on a later line undoes the nbb
    // scaling applied in fromInt.
    float ac = vC.aw * (float) Math.pow(tone / 100.0, 1.0 / vC.c / vC.z);
    float p1 = eHue * 3846.1538f * vC.nc * vC.ncb;
    float p2 = ac / vC.nbb;
    float hSin = (float) Math.sin(radians);
    float hCos = (float) Math.cos(radians);
    // gamma recovers the opponent magnitude from p2 and t. The next lines rebuild a and b and then
    // the three compressed responses through a fixed matrix with denominator 1403.
    float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
    float a = hCos * gamma;
    float b = gamma * hSin;
    float p2Scaled = p2 * 460.0f;
    float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
    float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
    float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;

    // undo the response compression
    float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
    float scale = 100.0f / fl;
    float rC = Math.signum(rA) * scale * (float) Math.pow(rCBase, 2.380952380952381);

    float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
    float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);

    float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
    float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);

    float[] rgbD = vC.rgbD;
    // Dividing by rgbD undoes the illuminant discount that fromInt applied by multiplying.
    float rs = rC / rgbD[0];
    float gs = gC / rgbD[1];
    float bs = bC / rgbD[2];

    float[][] s = ColorMatrices.CAM16RGB_TO_XYZ; // color matrix

    float x = ((rs * s[0][0]) + (gs * s[0][1]) + (bs * s[0][2]));
    float y = ((rs * s[1][0]) + (gs * s[1][1]) + (bs * s[1][2]));
    float z = ((rs * s[2][0]) + (gs * s[2][1]) + (bs * s[2][2]));

    return ColorUtils.argbFromXyz(x, y, z);
  }

}
