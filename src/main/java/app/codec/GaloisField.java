package app.codec;

/**
 * The prime field GF(929) that ReedSolomonDecoder corrects codewords over: every codeword is a value
 * below 929, sums and products are taken modulo 929, and 3 generates its multiplicative group.
 */
public final class GaloisField {

  public static final GaloisField PRIMARY_FIELD = new GaloisField(929, 3);

  private final int modulus;
  private final int[] expTable;
  private final int[] logTable;
  private final GaloisPolynomial zero;
  private final GaloisPolynomial one;

  private GaloisField(int modulus, int generator) {
    this.modulus = modulus;
    expTable = new int[modulus];
    logTable = new int[modulus];
    int x = 1;
    for (int i = 0; i < modulus; i++) {
      expTable[i] = x;
      x = (x * generator) % modulus;
    }
    // expTable runs over the whole group once; its last entry wraps to 1 again and is not a log.
    for (int i = 0; i < modulus - 1; i++) {
      logTable[expTable[i]] = i;
    }
    zero = new GaloisPolynomial(this, new int[] { 0 });
    one = new GaloisPolynomial(this, new int[] { 1 });
  }

  GaloisPolynomial zero() {
    return zero;
  }

  GaloisPolynomial one() {
    return one;
  }

  /** The polynomial coefficient * x^degree. */
  GaloisPolynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  int add(int a, int b) {
    return (a + b) % modulus;
  }

  int subtract(int a, int b) {
    return (modulus + a - b) % modulus;
  }

  /** The generator raised to a. */
  int exp(int a) {
    return expTable[a];
  }

  int log(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    return logTable[a];
  }

  int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    return expTable[modulus - 1 - logTable[a]];
  }

  int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
  }

  int getSize() {
    return modulus;
  }
}
