/*
 * Tests the six bitsliced transforms through reflection. States are built field by field from
 * seeded random words, each transform runs process with null arrays, and the fields are compared
 * afterwards. One test pins relations between named fields. Another checks that each bit position
 * depends only on that position. A third checks that a second process call continues from the
 * first result and leaves the byte arrays alone.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BlockTransformTest {
    /**
     * values and state walk this one array, so a state copied out and back keeps each word in its
     * own field.
     */
    private static final Field[] FIELDS = CipherState.class.getDeclaredFields();
    private static final List<Function<CipherState, BlockTransform>> TRANSFORMS = Arrays.asList(
            BitslicePermutation::new, BitslicePermutation2::new, BitslicePermutation3::new,
            BitslicedBlockCipher::new, BitslicedBlockTransform::new, CipherRound::new);

    private static long[] values(CipherState state) throws IllegalAccessException {
        long[] values = new long[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getLong(state);
        }
        return values;
    }

    private static CipherState state(long[] values) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < FIELDS.length; i++) {
            FIELDS[i].setLong(state, values[i]);
        }
        return state;
    }

    private static CipherState randomState(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        long[] values = new long[FIELDS.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = random.nextLong();
        }
        return state(values);
    }

    private static CipherState run(Function<CipherState, BlockTransform> transform, CipherState state) {
        // Null arrays work only while transforms ignore input and output, which the third test
        // also checks.
        transform.apply(state).process(null, null);
        return state;
    }

    @Test
    public void transformsLeaveWhatTheirCommentsSay() throws Exception {
        CipherState s = run(BitslicePermutation::new, randomState(1));
        assertEquals(~s.bK, s.U);

        s = run(BitslicePermutation2::new, randomState(2));
        assertEquals(s.w39 & s.w31, s.w118);
        assertEquals(s.w39 & s.w31, s.w48);

        // Both states come from seed 3, so they start equal; each XOR below is zero only when the
        // transform left that lane as it was.
        CipherState before = randomState(3);
        s = run(BitslicePermutation3::new, randomState(3));
        long[] readOnly = {s.lane2 ^ before.lane2, s.lane5 ^ before.lane5, s.lane6 ^ before.lane6,
            s.lane8 ^ before.lane8, s.lane79 ^ before.lane79, s.lane97 ^ before.lane97,
            s.lane113 ^ before.lane113, s.lane132 ^ before.lane132, s.lane133 ^ before.lane133,
            s.lane147 ^ before.lane147, s.lane154 ^ before.lane154, s.lane155 ^ before.lane155};
        assertArrayEquals(new long[readOnly.length], readOnly);

        s = run(BitslicedBlockCipher::new, randomState(4));
        assertEquals(s.aL & ~s.bl, s.K);
        assertEquals(s.T | s.D, s.ar);

        s = run(BitslicedBlockTransform::new, randomState(5));
        assertEquals(s.word53 & ~s.word45, s.word89);
        assertEquals(s.word45 & ~s.word53, s.word157);

        s = run(CipherRound::new, randomState(6));
        assertEquals(s.w60 & ~s.w30, s.w67);
    }

    @Test
    public void eachBitPositionIsComputedFromThatPositionAlone() throws Exception {
        for (Function<CipherState, BlockTransform> transform : TRANSFORMS) {
            long[] input = values(randomState(7));
            long[] whole = values(run(transform, state(input)));
            for (int bit : new int[] {0, 17, 63}) {
                long[] lane = new long[input.length];
                for (int i = 0; i < input.length; i++) {
                    // Keeps bit `bit` of each word and flips every other bit: for input 0b0101 and
                    // bit 0 this gives ...1011. If a transform mixed positions, the result at the
                    // kept bit would change.
                    lane[i] = input[i] & (1L << bit) | ~input[i] & ~(1L << bit);
                }
                long[] alone = values(run(transform, state(lane)));
                for (int i = 0; i < input.length; i++) {
                    assertEquals(FIELDS[i].getName(), whole[i] >>> bit & 1, alone[i] >>> bit & 1);
                }
            }
        }
    }

    @Test
    public void secondCallContinuesFromTheFirstAndLeavesTheArrays() throws Exception {
        for (Function<CipherState, BlockTransform> transform : TRANSFORMS) {
            CipherState state = randomState(8);
            BlockTransform twice = transform.apply(state);
            byte[] input = {1, 2, 3};
            byte[] output = new byte[3];
            twice.process(input, output);
            long[] afterFirst = values(state);
            twice.process(input, output);
            // A second call must equal one fresh run on the state the first call left, so a
            // transform may keep no hidden state of its own between calls.
            assertArrayEquals(values(run(transform, state(afterFirst))), values(state));
            // output stays all zero, so process writes nothing into it.
            assertArrayEquals(new byte[3], output);
            assertArrayEquals(new byte[] {1, 2, 3}, input);
        }
    }
}
