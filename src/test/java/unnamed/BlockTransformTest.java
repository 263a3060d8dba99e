/*
 * Checks five block rounds on a CipherState whose declared fields are all written and read back as
 * longs through reflection. run writes the words, applies one round built on that state with null
 * arguments, and reads the words out; the test must make the fields accessible before calling it.
 * Each round must change its input, give the same output twice, and keep bit 5 of every word from
 * affecting any other bit.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BlockTransformTest {
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static long[] run(Function<CipherState, BlockTransform> round, long[] words) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, words[i]);
        }
        round.apply(state).transform(null, null);
        long[] result = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            result[i] = WORDS[i].getLong(state);
        }
        return result;
    }

    @Test
    public void eachRoundRepeatsItsResultAndKeepsBitLanesApart() throws IllegalAccessException {
        for (Field word : WORDS) {
            word.setAccessible(true);
        }
        List<Function<CipherState, BlockTransform>> rounds = Arrays.asList(BitslicePermutation::new,
                CipherRound::new, RoundTransform::new, KeccakPermutation::new, StateMixer::new);
        Random random = new Random(7);
        long lane = 1L << 5;
        for (Function<CipherState, BlockTransform> round : rounds) {
            long[] input = new long[WORDS.length];
            long[] otherLane = new long[WORDS.length];
            for (int i = 0; i < input.length; i++) {
                input[i] = random.nextLong();
                // Copies the word but draws bit 5 afresh; for input 0x2F and a draw with bit 5
                // clear this gives 0x0F.
                otherLane[i] = (input[i] & ~lane) | (random.nextLong() & lane);
            }
            long[] output = run(round, input);
            assertFalse(Arrays.equals(input, output));
            assertArrayEquals(output, run(round, input));
            long[] otherOutput = run(round, otherLane);
            for (int i = 0; i < output.length; i++) {
                // Outside bit 5, the outputs of two inputs that differ only in bit 5 must agree.
                assertEquals(WORDS[i].getName(), 0, (output[i] ^ otherOutput[i]) & ~lane);
            }
        }
    }
}
