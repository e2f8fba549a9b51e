// Stand-in for Minecraft's status effects (class_1294): one constant for each effect the mod reads.
package net.minecraft;

public enum class_1294 {
    field_5898, field_16595, field_5919, field_5916, field_5910, field_5917, field_5918,
    field_5912, field_5915, field_5905, field_5913, field_5925, field_5899, field_5924, field_5906,
    field_5904, field_5923, field_5911, field_5920, field_5926, field_5908, field_5914, field_5922,
    field_5907, field_50117, field_5909, field_5903, field_38092, field_5900, field_18980,
    field_50121, field_5927, field_5902, field_50116, field_50120, field_50118, field_50119
}
