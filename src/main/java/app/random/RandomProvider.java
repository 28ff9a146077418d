package app.random;

import platform.BaseRandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends BaseRandomProvider {

    @Override
    public final Random threadRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
