// Stand-in for the JSON field-name annotation under its renamed name: Gson's SerializedName.
package t7

typealias b_2 = com.google.gson.annotations.SerializedName
