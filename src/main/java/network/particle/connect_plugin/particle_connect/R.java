package network.particle.connect_plugin.particle_connect;

public final class R {
    private R() {
    }
}
