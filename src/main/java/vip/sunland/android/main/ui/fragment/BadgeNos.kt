/*
 * Holds eight mutable integer counters, each starting at zero, with no behavior of its own.
 */
package vip.sunland.android.main.ui.fragment

class BadgeNos{

    var zbb             = 0

    var dksh            = 0

    var hthq            = 0

    var htsh            = 0

    var yzxx            = 0

    var wtfp            = 0

    var sjkh            = 0

    var jxkh            = 0

}
