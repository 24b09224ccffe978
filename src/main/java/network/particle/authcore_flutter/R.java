package network.particle.authcore_flutter;

public final class R {
    private R() {}
}
