/*
 * Payment methods, each pairing a server code with a display title; OTHER holds empty strings and
 * serves as the fallback.
 */
package vip.sunland.android.main.constant

enum class PayMethod(val method: String, val title: String) {
    MORTGAGE("Mortgage", "按揭"),
    Full("Full", "全款"),
    INSTALLMENT("Installment", "分期"),
    QUARTERLY("Quarter", "季度付"),
    HALF_YEARLY("Half", "半年付"),
    YEARLY("Yearly", "年付"),
    OTHER("", "")
}
