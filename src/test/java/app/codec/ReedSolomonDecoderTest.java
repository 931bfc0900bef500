/*
 * Encodes data over the prime field GF(929) with six check codewords, corrupts copies, and checks
 * that ReedSolomonDecoder restores three errors in place and throws ChecksumException for five.
 * The local encoder is plain polynomial division, so only the decoder is under test.
 */
package app.codec;

import com.google.zxing.ChecksumException;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The decoder corrects codewords over GF(929) up to half its error-correction codewords. */
public class ReedSolomonDecoderTest {

    private static final int P = 929;
    private static final int TWO_S = 6;

    /** Data then TWO_S check codewords: the rest of data * x^TWO_S by prod (x - 3^i), i = 1..TWO_S, negated. */
    private static int[] encode(int... data) {
        int[] generator = {1};
        // Multiplies the generator by (x - root) for the roots 3, 9, 27, 81, 243 and 729, with
        // coefficients highest degree first: the first pass turns {1} into {1, 926}, which is x -
        // 3.
        for (int i = 1, root = 3; i <= TWO_S; i++, root = root * 3 % P) {
            int[] next = new int[generator.length + 1];
            for (int j = 0; j < generator.length; j++) {
                next[j] = (next[j] + generator[j]) % P;
                next[j + 1] = (next[j + 1] + P - generator[j] * root % P) % P;
            }
            generator = next;
        }
        int[] rest = new int[data.length + TWO_S];
        System.arraycopy(data, 0, rest, 0, data.length);
        for (int i = 0; i < data.length; i++) {
            // The generator's leading coefficient is 1, so subtracting factor times the generator
            // clears rest[i]; after all data positions, the last TWO_S entries hold the remainder.
            int factor = rest[i];
            for (int j = 0; j < generator.length; j++) {
                rest[i + j] = (rest[i + j] + P - factor * generator[j] % P) % P;
            }
        }
        int[] codeword = rest.clone();
        System.arraycopy(data, 0, codeword, 0, data.length);
        for (int i = data.length; i < codeword.length; i++) {
            codeword[i] = (P - rest[i]) % P;
        }
        return codeword;
    }

    @Test
    public void correctsErrorsInPlace() throws ChecksumException {
        int[] sent = encode(5, 453, 178, 121, 239, 452, 327, 901);
        int[] received = sent.clone();
        assertEquals(0, new ReedSolomonDecoder().decode(received, TWO_S, null));

        received[0] = 17;
        received[4] = (received[4] + 300) % P;
        received[12] = 0;
        // Three of the 14 codewords are changed, which is TWO_S / 2, the most that six check
        // codewords can correct; the test expects 3 back and the sent values restored.
        assertEquals(3, new ReedSolomonDecoder().decode(received, TWO_S, null));
        assertArrayEquals(sent, received);
    }

    @Test(expected = ChecksumException.class)
    public void tooManyErrorsFail() throws ChecksumException {
        int[] received = encode(1, 2, 3, 4, 5, 6, 7, 8);
        // Adding 100 to 104 changes each of the first five codewords, more errors than six check
        // codewords can correct.
        for (int i = 0; i < 5; i++) {
            received[i] = (received[i] + 100 + i) % P;
        }
        new ReedSolomonDecoder().decode(received, TWO_S, null);
    }
}
