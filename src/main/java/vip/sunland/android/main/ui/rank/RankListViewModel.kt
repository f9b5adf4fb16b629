/*
 * Holds the styled texts for the top three rank entries and an empty-state flag as read-only
 * LiveData. assembleTop3 rebuilds all three spans at once through assembleSpan. assembleSpan joins
 * the non-empty text1, text2 and text3 with newlines. It makes the whole text 14dp and white, then
 * colours the text3 part gold. Both setters assign .value, so they must be called on the main
 * thread.
 */
package vip.sunland.android.main.ui.rank

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vip.sunland.android.main.item.RankInfoItem

class RankListViewModel : ViewModel() {

    // 前三位
    private val  _firstSpan = MutableLiveData(SpannableString(""))
    private val  _secondSpan = MutableLiveData(SpannableString(""))
    private val  _thirdSpan = MutableLiveData(SpannableString(""))

    private val  _empty = MutableLiveData<Boolean>(false)

    val firstSpanLive: LiveData<SpannableString>
        get() = _firstSpan

    val secondSpanLive: LiveData<SpannableString>
        get() = _secondSpan

    val thirdSpanLive: LiveData<SpannableString>
        get() = _thirdSpan

    val emptyLive: LiveData<Boolean>
        get() = _empty

    fun assembleTop3(
        first: RankInfoItem?,
        second: RankInfoItem?,
        third: RankInfoItem?,
    ) {
        _firstSpan.value = assembleSpan(first)
        _secondSpan.value = assembleSpan(second)
        _thirdSpan.value = assembleSpan(third)
    }

    private fun assembleSpan(infoItem: RankInfoItem?): SpannableString {
        // A missing entry clears its slot to an empty span.
        if (infoItem == null) {
            return SpannableString("")
        }
        val sb = StringBuilder()
        // This stays 0 unless text3 is present, so the gold span then covers no characters.
        var strLenOfLast = 0
        if (!infoItem.text1.isNullOrEmpty()) {
            sb.append(infoItem.text1)
            sb.append("\n")
        }
        if (!infoItem.text2.isNullOrEmpty()) {
            sb.append(infoItem.text2)
            sb.append("\n")
        }
        if (!infoItem.text3.isNullOrEmpty()) {
            sb.append(infoItem.text3)
            // text3 gets no trailing newline, so it is always the end of the string when present.
            strLenOfLast = infoItem.text3!!.length
        }
        val textContent = sb.toString()
        val spannableString = SpannableString(textContent)
        spannableString.setSpan(
            AbsoluteSizeSpan(14, true),
            0,
            textContent.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            textContent.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Set after the white span, this one wins on the last line. For text1 "A" and text3 "99",
        // the content is "A\n99" with length 4, so gold covers 2..4.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#E6CB91")),
            textContent.length - strLenOfLast,
            textContent.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    fun setEmpty(isEmpty: Boolean) {
        _empty.value = isEmpty
    }
}
