// Stand-in for MagicIndicator's IPagerIndicator: a navigator's optional indicator view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Empty here; the library's interface declares page-event callbacks.
 */
public interface IPagerIndicator {
}
