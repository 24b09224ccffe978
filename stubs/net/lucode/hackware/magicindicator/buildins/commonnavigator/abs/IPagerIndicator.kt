// Stand-in for MagicIndicator's IPagerIndicator (not served): the mark under the current tab. The
// navigator tells it where the tabs are and follows the pager's scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerIndicator {
    /** Left and right edges of each tab title, in the navigator's coordinates. */
    fun onTabBoundsChanged(lefts: IntArray, rights: IntArray)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)
}
