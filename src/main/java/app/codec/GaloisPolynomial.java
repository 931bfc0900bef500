/*
 * Does the polynomial arithmetic for a GaloisField. Every operation builds a new coefficient array
 * and passes it through the constructor, which strips leading zeros so that getDegree and isZero
 * stay right. The arrays hold the highest power first, while getCoefficient and combine count
 * degrees from the low end.
 */
package app.codec;

/**
 * A polynomial over a GaloisField, its coefficients held highest power first with no leading zeros
 * (the zero polynomial is the single coefficient 0). Instances are immutable.
 */
final class GaloisPolynomial {

  private final GaloisField field;
  private final int[] coefficients;

  GaloisPolynomial(GaloisField field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int first = 0;
    // Stops at the last element, so an all-zero array keeps a single 0: {0,0,5} becomes {5}, and
    // {0,0} becomes {0}.
    while (first < coefficients.length - 1 && coefficients[first] == 0) {
      first++;
    }
    int[] kept = new int[coefficients.length - first];
    System.arraycopy(coefficients, first, kept, 0, kept.length);
    this.coefficients = kept;
  }

  int getDegree() {
    return coefficients.length - 1;
  }

  boolean isZero() {
    // This holds because the constructor keeps a leading zero only in the zero polynomial.
    return coefficients[0] == 0;
  }

  /** The coefficient of x^degree. */
  int getCoefficient(int degree) {
    return coefficients[coefficients.length - 1 - degree];
  }

  /** The value at a, by Horner's rule. */
  int evaluateAt(int a) {
    int result = 0;
    for (int coefficient : coefficients) {
      // Horner's step: for {2,3}, meaning 2x+3, at a = 4, the result goes 0, then 2, then 2*4+3 =
      // 11.
      result = field.add(field.multiply(a, result), coefficient);
    }
    return result;
  }

  GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
    return combine(other, false);
  }

  GaloisPolynomial subtract(GaloisPolynomial other) {
    return combine(other, true);
  }

  private GaloisPolynomial combine(GaloisPolynomial other, boolean subtract) {
    int length = Math.max(coefficients.length, other.coefficients.length);
    int[] result = new int[length];
    // Walking by degree lines up both arrays at x^0: {1,2,3} plus {5} gives {1,2,8}, all taken mod
    // the field size.
    for (int degree = 0; degree < length; degree++) {
      int a = degree < coefficients.length ? getCoefficient(degree) : 0;
      int b = degree < other.coefficients.length ? other.getCoefficient(degree) : 0;
      result[length - 1 - degree] = subtract ? field.subtract(a, b) : field.add(a, b);
    }
    return new GaloisPolynomial(field, result);
  }

  GaloisPolynomial multiply(GaloisPolynomial other) {
    if (isZero() || other.isZero()) {
      return field.zero();
    }
    // Degrees m and n give a product with m+n+1 coefficients; index i+j is the right slot because
    // both inputs hold the highest power first.
    int[] result = new int[coefficients.length + other.coefficients.length - 1];
    for (int i = 0; i < coefficients.length; i++) {
      for (int j = 0; j < other.coefficients.length; j++) {
        result[i + j] = field.add(result[i + j], field.multiply(coefficients[i], other.coefficients[j]));
      }
    }
    return new GaloisPolynomial(field, result);
  }

  GaloisPolynomial negate() {
    return field.zero().subtract(this);
  }

  GaloisPolynomial multiplyByScalar(int scalar) {
    return multiplyByMonomial(0, scalar);
  }

  /** This times coefficient * x^degree. */
  GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return field.zero();
    }
    // The extra degree slots at the end stay 0, which raises every term by degree powers.
    int[] result = new int[coefficients.length + degree];
    for (int i = 0; i < coefficients.length; i++) {
      result[i] = field.multiply(coefficients[i], coefficient);
    }
    return new GaloisPolynomial(field, result);
  }
}
