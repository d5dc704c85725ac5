package de.briritra.avp.ard.t;

/** The single holder that WordCircleView looks up before it resolves a colour resource. */
final class ResourceHolder {
    static final ResourceHolder instance = new ResourceHolder();
}
