package app.codec;

import com.google.zxing.ChecksumException;

/**
 * Corrects codewords in place with Reed-Solomon over GaloisField.PRIMARY_FIELD and returns the
 * number of codewords it changed.
 */
public final class ReedSolomonDecoder {

  private final GaloisField field;

  public ReedSolomonDecoder() {
    field = GaloisField.PRIMARY_FIELD;
  }

  /**
   * <p>
   * Decodes given set of received codewords, which include both data and error-correction codewords.
   * Really, this means it uses Reed-Solomon to detect and correct errors, in-place, in the input.
   * </p>
   * 
   * @param received
   *          data and error-correction codewords
   * @param twoS
   *          number of error-correction codewords available
   * @param erasures
   *          - locations of erasures
   * @throws ChecksumException
   *           if decoding fails for any reason
   */
  public int decode(int[] received, int twoS, int[] erasures) throws ChecksumException {
    GaloisPolynomial poly = new GaloisPolynomial(field, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean error = false;
    // Syndromes are the received polynomial evaluated at field.exp(i), for i from twoS down to 1.
    // They are stored highest i first, so index 0 holds the twoS-th value.
    for (int i = twoS; i > 0; i--) {
      int eval = poly.evaluateAt(field.exp(i));
      syndromeCoefficients[twoS - i] = eval;
      if (eval != 0) {
        error = true;
      }
    }
    // All syndromes zero means no detectable error, and received is left untouched.
    if (!error) {
      return 0;
    }
    GaloisPolynomial knownErasures = field.one();
    if (erasures != null) {
      for (int erasure : erasures) {
        int ai = field.exp(received.length - 1 - erasure);
        GaloisPolynomial term = new GaloisPolynomial(field, new int[] { field.add(0, ai), 1 });
        knownErasures = knownErasures.multiply(term);
      }
    }

    GaloisPolynomial syndrome = new GaloisPolynomial(field, syndromeCoefficients);
    // Solves the key equation against x^twoS: sigma is the error locator and omega the error
    // evaluator.
    GaloisPolynomial[] sigmaOmega = runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndrome, twoS);
    GaloisPolynomial sigma = sigmaOmega[0];
    GaloisPolynomial omega = sigmaOmega[1];

    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // A location's log counts powers from the last codeword, so position = length - 1 - log. A
      // negative position lies outside received and is treated as a decode failure.
      int position = received.length - 1 - field.log(errorLocations[i]);
      if (position < 0) {
        throw ChecksumException.getChecksumInstance();
      }
      // Adding the magnitude corrects the codeword in place.
      received[position] = field.add(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }

  /**
   * Extended Euclid, stopped once the remainder's degree falls below R/2. t follows the same
   * recurrence as the remainders and becomes sigma after scaling.
   */
  private GaloisPolynomial[] runEuclideanAlgorithm(GaloisPolynomial a, GaloisPolynomial b, int R) throws ChecksumException {
    // Assume a's degree is >= b's
    if (a.getDegree() < b.getDegree()) {
      GaloisPolynomial temp = a;
      a = b;
      b = temp;
    }

    GaloisPolynomial rLast = a;
    GaloisPolynomial r = b;
    GaloisPolynomial tLast = field.zero();
    GaloisPolynomial t = field.one();

    // Run Euclidean algorithm until r's degree is less than R/2
    while (r.getDegree() >= R / 2) {
      GaloisPolynomial rLastLast = rLast;
      GaloisPolynomial tLastLast = tLast;
      rLast = r;
      tLast = t;

      // Divide rLastLast by rLast, with quotient in q and remainder in r
      if (rLast.isZero()) {
        // Oops, Euclidean algorithm already terminated?
        throw ChecksumException.getChecksumInstance();
      }
      r = rLastLast;
      GaloisPolynomial q = field.zero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // Long division: each pass cancels the leading term of r, leaving a remainder of lower
      // degree than rLast.
      while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
        int degreeDiff = r.getDegree() - rLast.getDegree();
        int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
        q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale));
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }

      t = q.multiply(tLast).subtract(tLastLast).negate();
    }

    int sigmaTildeAtZero = t.getCoefficient(0);
    // A zero constant term cannot be scaled to sigma(0) = 1, so decoding fails.
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }

    int inverse = field.inverse(sigmaTildeAtZero);
    // Both are scaled by the same inverse, so omega stays consistent with the normalised sigma.
    GaloisPolynomial sigma = t.multiplyByScalar(inverse);
    GaloisPolynomial omega = r.multiplyByScalar(inverse);
    return new GaloisPolynomial[] { sigma, omega };
  }

  /**
   * Chien search tries every nonzero field element, and each root i of sigma gives location 1/i.
   * It stops after degree-many roots. Finding fewer roots means the errors cannot be located, so
   * decoding fails.
   */
  private int[] findErrorLocations(GaloisPolynomial errorLocator) throws ChecksumException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.getDegree();
    int[] result = new int[numErrors];
    int e = 0;
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }

  private int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator, GaloisPolynomial errorLocator,
      int[] errorLocations) {
    // This is directly applying Forney's Formula
    int s = errorLocations.length;
    int[] result = new int[s];
    GaloisPolynomial errorLocatorTmp = errorLocator;
    int[] coefficients = new int[errorLocatorTmp.getDegree()];
    // Formal derivative, stored highest power first: coefficient i contributes the x^(i-1) term.
    // For a sigma of degree 3, i=3 goes to index 0 (x^2) and i=1 to index 2 (the constant).
    for (int i = 1; i <= errorLocatorTmp.getDegree(); i++) {
      coefficients[coefficients.length - i] = field.multiply(i, errorLocatorTmp.getCoefficient(i));
    }
    GaloisPolynomial formalDerivative = new GaloisPolynomial(field, coefficients);
    for (int i = 0; i < s; i++) {
      int xiInverse = field.inverse(errorLocations[i]);
      // Forney: the magnitude is omega(Xi^-1) times the inverse of sigma'(Xi^-1).
      int numerator = field.add(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator, denominator);
    }
    return result;
  }
}
