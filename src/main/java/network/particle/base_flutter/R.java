package network.particle.base_flutter;

public final class R {
    private R() {
    }
}
