package app.motion;

import android.support.v4.media.session.a_2;

import common.IllegalStrategyException;

import fitting.LeastSquaresSolver;

import mapping.StrategyMapper;

/**
 * Estimates velocity from up to 20 recent (time, value) samples. The result is multiplied by 1000
 * and clamped to the caller's maximum.
 */
public final class VelocityTracker {
    // Minimum number of samples the strategy needs.
    public final int degree;
    public final float[] coefficients;
    public final float[] dataPoints;
    public final float[] timeOffsets;

    public final DataPointAtTime[] samples;

    public final boolean singleSided;

    public final int strategy;

    public int index;

    public VelocityTracker() {
        this.singleSided = false;
        this.strategy = 1;

        int degree;

        switch (StrategyMapper.mapStrategy(strategy)) {
            case 1:
                degree = 2;
                break;
            case 0:
                degree = 3;
                break;
            default:
                throw new IllegalStrategyException(0);
        }

        this.degree = degree;
        // Fixes both the ring-buffer capacity and the maximum number of samples one estimate uses.
        this.samples = new DataPointAtTime[20];

        this.dataPoints = new float[samples.length];
        this.timeOffsets = new float[samples.length];
        this.coefficients = new float[3];
    }

    public final void addSample(long time, float dataPoint) {
        // Samples are kept in a ring buffer.
        index = (index + 1) % samples.length;

        // Slots are allocated once and then overwritten, so the ring buffer creates no garbage
        // after it wraps.
        DataPointAtTime sample = samples[index];

        if (sample == null) {
            DataPointAtTime newSample = new DataPointAtTime();
            newSample.time = time;
            newSample.dataPoint = dataPoint;
            samples[index] = newSample;
        }
        else {
            sample.time = time;
            sample.dataPoint = dataPoint;
        }
    }

    public final float computeVelocity(float maxVelocity) {
        // Written as a negation so that NaN is rejected as well.
        if (!(maxVelocity > 0)) {
            a_2.N("maximumVelocity should be a positive value. You specified=" + maxVelocity);
            throw null;
        }
        // 0 by default.
        float velocity = 0;

        var dataPoints = this.dataPoints;
        var timeOffsets = this.timeOffsets;

        var samples = this.samples;
        var index = this.index;

        // Slot 0 stays empty until the buffer wraps, because addSample advances the index before
        // writing. With no samples this reads null, and the method returns 0.
        DataPointAtTime newest = samples[index];

        if (newest != null) {

            DataPointAtTime reference = newest;

            int numSamples = 0;

            DataPointAtTime sample = newest;
            while (sample != null) {
                float age = newest.time - sample.time;
                // Measured against the reference from the previous step, so it must be computed
                // before the reference is updated.
                float referenceAge = Math.abs(sample.time - reference.time);

                // The gap is measured from the previous sample or from the newest one, depending on the strategy.
                reference = strategy == 1 || singleSided ? sample : newest;

                // Stop at samples that are too old or after a pause in movement.
                if (age > 100 || referenceAge > 40) {
                    break;
                }

                dataPoints[numSamples] = sample.dataPoint;
                timeOffsets[numSamples] = -age;

                // Steps back one slot and wraps from 0 to 19. An empty slot ends the walk.
                index = (index == 0 ? samples.length : index) - 1;

                if (++numSamples < samples.length) {
                    sample = samples[index];
                }
                else {
                    break;
                }
            }

            // Too few usable samples leaves the velocity at 0.
            if (numSamples >= degree) {
                switch (StrategyMapper.mapStrategy(strategy)) {
                    case 0:
                        velocity = 0;

                        try {

                            // If the solver rejects the input with IllegalArgumentException, the
                            // velocity stays 0.
                            LeastSquaresSolver.solve(timeOffsets, dataPoints, numSamples, this.coefficients);
                            // Index 1 is the linear term of the fitted curve, meaning the slope at
                            // offset 0, the newest sample.
                            velocity = this.coefficients[1];

                        }
                        catch (IllegalArgumentException e) {
                        }
                        break;
                    case 1:
                        int lastIndex = numSamples - 1;
                        float previousTime = timeOffsets[lastIndex];

                        float work = 0;

                        // Walks from the oldest sample to the newest. Pairs with equal offsets are
                        // skipped so the division never gets a zero denominator, while
                        // previousTime still advances.
                        for (int i = lastIndex; i > 0; i--) {
                            float currentTime = timeOffsets[i - 1];
                            if (previousTime != currentTime) {
                                float slope = (singleSided ? -dataPoints[i - 1] : dataPoints[i] - dataPoints[i - 1]) / (previousTime - currentTime);
                                // Treats the accumulated work as kinetic energy of a unit mass: v
                                // = sign * sqrt(2|work|).
                                float previousVelocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                                work += Math.abs(slope) * (slope - previousVelocity);
                                if (i == lastIndex) {
                                    work *= 0.5F;
                                }
                            }
                            previousTime = currentTime;
                        }

                        velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                        break;
                    default:
                        throw new IllegalStrategyException(0);
                }
            }
        }

        else {
            return 0;
        }

        // Scales per time unit up to per 1000 time units. For example, 2.5 per unit becomes 2500.
        velocity *= 1000;

        // NaN and 0 give 0. Anything else is clamped to ±maxVelocity, so 2500 with a maximum of
        // 2000 returns 2000.
        return velocity == 0 || Float.isNaN(velocity) ? 0 : (velocity > 0 ?
                (velocity > maxVelocity ? maxVelocity : velocity) :
                (velocity < -maxVelocity ? -maxVelocity : velocity));
    }
}
