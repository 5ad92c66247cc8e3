/*
 * Builds four fixed motion descriptions for a capuchin-style model as static final class_7184
 * values, each assembled once when the class loads by a chained class_7185 builder. Each chain
 * starts with method_41818 given a length, adds one track per method_41820 call for a named model
 * part, and ends with method_41821, which returns the finished value. A track pairs a channel kind
 * with an array of class_7186 entries, each holding a time, a three-component vector and an
 * interpolation constant. Throughout the document, field_37887 tracks take method_41829 vectors
 * and field_37886 tracks take method_41823 vectors, and a part may carry one track of each kind.
 */
package net.jalmero.ufauna.entity.client.Capuchin;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Holds only constants, so no state changes after class loading; callers read the fields directly.
 * The part names passed to method_41820, such as "capuchinmonkey", "frontleg2" and "Hed2", must
 * match the part names the model uses exactly, including case, since they are plain strings with
 * no check here.
 */
public class CapuchinAnimations {
	/**
	 * Length 0.5 with method_41817 called, like the walk cycle and unlike the sitting pose. Every
	 * track starts at time 0 and ends at 0.5 with the same vector it started with, so the end of a
	 * cycle lands back on its start. The root "capuchinmonkey", "Head", "tail", "Tail2" and both
	 * "Tail3" tracks have two equal entries, so those parts hold one pose while only the legs,
	 * "Ass2" and "Hed2" change. "backleg" and "backleg2" carry identical values and times, so the
	 * two move in step. Example: "frontleg" holds -5 until 0.1667, reaches -45 at 0.2917, then
	 * returns to -5 by 0.5.
	 */
	public static final class_7184 ANIM_CAPUCHIN_TREEWALKING = class_7184.class_7185.method_41818(0.5F)
			.method_41817().method_41820("capuchinmonkey",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(-90.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(-90.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("capuchinmonkey", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.25F, -2.25F),
							class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, 0.25F, -2.25F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Head",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(20.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(20.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(-5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.1667F, class_7187.method_41829(-5.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.2917F, class_7187.method_41829(-45.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(-5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
							new class_7186(0.1667F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
							new class_7186(0.2917F, class_7187.method_41823(0.0F, -1.378F, -0.4755F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(10.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.125F, class_7187.method_41829(-35.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(10.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
							new class_7186(0.125F, class_7187.method_41823(0.0F, -0.6144F, -0.4302F),
									class_7179.class_7181.field_37885),
							new class_7186(0.2917F, class_7187.method_41823(0.0F, -0.1299F, -0.2902F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(-25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.375F, class_7187.method_41829(45.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(-25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, -0.4532F, -0.2113F),
							class_7179.class_7181.field_37885),
							new class_7186(0.1667F, class_7187.method_41823(0.0F, 0.0487F, -0.2465F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, -0.4532F, -0.2113F),
									class_7179.class_7181.field_37885), }))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(-25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.375F, class_7187.method_41829(45.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(-25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, -0.4532F, -0.2113F),
							class_7179.class_7181.field_37885),
							new class_7186(0.1667F, class_7187.method_41823(0.0F, 0.0487F, -0.2465F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, -0.4532F, -0.2113F),
									class_7179.class_7181.field_37885), }))
			.method_41820("tail",
					new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
							new class_7186(0.0F, class_7187.method_41829(25.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41829(25.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Tail2",
					new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
							new class_7186(0.0F, class_7187.method_41829(80.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41829(80.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Tail3",
					new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
							new class_7186(0.0F, class_7187.method_41829(207.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41829(207.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Tail3", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, -0.0365F, -2.2358F),
							class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, -0.0365F, -2.2358F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Ass2",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(-7.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.1667F, class_7187.method_41829(-7.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.25F, class_7187.method_41829(-2.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(-7.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("Hed2",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] {
									new class_7186(0.0F, class_7187.method_41829(5.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.25F, class_7187.method_41829(2.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(5.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41821();

	/**
	 * Shares the 0.5 length and the same "Head", leg, "Ass2" and "Hed2" tracks as the preceding
	 * field, so leg changes meant for both must be made in both chains. It differs only in the
	 * held root vectors, method_41829(0, 180, -180) and method_41823(0, 8.75, 0.75), in new held
	 * angles for "tail" (122.5), "Tail2" (42.5) and "Tail3" (200), and in an added pair of
	 * "Backpack" tracks. Those are the only tracks here with a middle entry at 0.25, where the
	 * "Backpack" value rises from 32.5 to 42.5 before settling at 30 at 0.5.
	 */
	public static final class_7184 ANIM_CAPUCHIN_TREEWALKING_UPSIDE = class_7184.class_7185.method_41818(0.5F)
			.method_41817().method_41820("capuchinmonkey",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(0.0F, 180.0F, -180.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(0.0F, 180.0F, -180.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("capuchinmonkey", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 8.75F, 0.75F),
							class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, 8.75F, 0.75F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Head",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(20.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(20.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(-5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.1667F, class_7187.method_41829(-5.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.2917F, class_7187.method_41829(-45.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(-5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
							new class_7186(0.1667F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
							new class_7186(0.2917F, class_7187.method_41823(0.0F, -1.378F, -0.4755F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(10.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.125F, class_7187.method_41829(-35.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(10.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
							new class_7186(0.125F, class_7187.method_41823(0.0F, -0.6144F, -0.4302F),
									class_7179.class_7181.field_37885),
							new class_7186(0.2917F, class_7187.method_41823(0.0F, -0.1299F, -0.2902F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(-25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.375F, class_7187.method_41829(45.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(-25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, -0.4532F, -0.2113F),
							class_7179.class_7181.field_37885),
							new class_7186(0.1667F, class_7187.method_41823(0.0F, 0.0487F, -0.2465F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, -0.4532F, -0.2113F),
									class_7179.class_7181.field_37885), }))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(-25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.375F, class_7187.method_41829(45.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(-25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, -0.4532F, -0.2113F),
							class_7179.class_7181.field_37885),
							new class_7186(0.1667F, class_7187.method_41823(0.0F, 0.0487F, -0.2465F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, -0.4532F, -0.2113F),
									class_7179.class_7181.field_37885), }))
			.method_41820("tail",
					new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
							new class_7186(0.0F, class_7187.method_41829(122.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41829(122.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Tail2",
					new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
							new class_7186(0.0F, class_7187.method_41829(42.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41829(42.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Tail3",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(200F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(200F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("Tail3", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, -0.0365F, -2.2358F),
							class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, -0.0365F, -2.2358F),
									class_7179.class_7181.field_37885), }))
			.method_41820("Ass2",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(-7.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.1667F, class_7187.method_41829(-7.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.25F, class_7187.method_41829(-2.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(-7.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("Hed2",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(5.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.25F, class_7187.method_41829(2.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.5F, class_7187.method_41829(5.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("Backpack", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(32.5F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.25F, class_7187.method_41829(42.5F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.5F, class_7187.method_41829(30.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("Backpack", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.1239F, -0.0163F),
							class_7179.class_7181.field_37885),
							new class_7186(0.25F, class_7187.method_41823(0.0F, 0.0F, -0.03F),
									class_7179.class_7181.field_37885),
							new class_7186(0.5F, class_7187.method_41823(0.0F, 0.1239F, -0.0463F),
									class_7179.class_7181.field_37885), }))
			.method_41821();
	
	/**
	 * Length 0.4792 matches the last entry time of every track, so each track spans the whole
	 * cycle. The method_41818 argument should be changed together with those end times. Unlike the
	 * tree chains, the root moves: at 0.2083 it reaches -2.5 with an offset of (0, 0.4867,
	 * 0.1301), then returns to zero. The two back legs peak at different times, 37.5 at 0.2917 for
	 * "backleg" and 40 at 0.2292 for "backleg2", so they move out of step. "Head" and "Tail3" have
	 * no tracks here. "tail" (20 to 37.5) and "Tail2" (0 to 55) both peak at 0.25.
	 */
	public static final class_7184 ANIM_CAPUCHIN_WALK = class_7184.class_7185.method_41818(0.4792F)
			.method_41817().method_41820("capuchinmonkey",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.2083F, class_7187.method_41829(-2.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.4792F, class_7187.method_41829(0.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("capuchinmonkey",
					new class_7179(class_7179.class_7183.field_37886,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.2083F, class_7187.method_41823(0.0F, 0.4867F, 0.1301F),
											class_7179.class_7181.field_37885),
									new class_7186(0.4792F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("frontleg",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(-10.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.1458F, class_7187.method_41829(0.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.3125F, class_7187.method_41829(-35.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.4792F, class_7187.method_41829(-10.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.4981F, 0.0436F),
							class_7179.class_7181.field_37885),
							new class_7186(0.1458F, class_7187.method_41823(0.0F, 0.4981F, 0.0436F),
									class_7179.class_7181.field_37885),
							new class_7186(0.3125F, class_7187.method_41823(0.0F, -0.266F, -0.4505F),
									class_7179.class_7181.field_37885),
							new class_7186(0.4792F, class_7187.method_41823(0.0F, 0.4981F, 0.0436F),
									class_7179.class_7181.field_37885), }))
			.method_41820("frontleg2",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(15.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.1667F, class_7187.method_41829(-22.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.4792F, class_7187.method_41829(15.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0043F, 0.0214F),
							class_7179.class_7181.field_37885),
							new class_7186(0.1667F, class_7187.method_41823(0.0F, 0.4619F, 0.1913F),
									class_7179.class_7181.field_37885),
							new class_7186(0.4792F, class_7187.method_41823(0.0F, 0.0043F, 0.0214F),
									class_7179.class_7181.field_37885), }))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41829(-17.5F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
							new class_7186(0.2917F, class_7187.method_41829(37.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
							new class_7186(0.4792F, class_7187.method_41829(-17.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
							new class_7186(0.2917F, class_7187.method_41823(0.0F, -0.8498F, 0.5157F),
									class_7179.class_7181.field_37885),
							new class_7186(0.4792F, class_7187.method_41823(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885), }))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.2292F, class_7187.method_41829(40.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885),
					new class_7186(0.4792F, class_7187.method_41829(5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885), }))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.4957F, 0.0653F),
							class_7179.class_7181.field_37885),
							new class_7186(0.2292F, class_7187.method_41823(0.0F, -0.7401F, 0.9117F),
									class_7179.class_7181.field_37885),
							new class_7186(0.4792F, class_7187.method_41823(0.0F, 0.4957F, 0.0653F),
									class_7179.class_7181.field_37885), }))
			.method_41820("tail",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(20.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.25F, class_7187.method_41829(37.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.4792F, class_7187.method_41829(20.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("Tail2",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.25F, class_7187.method_41829(55.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.4792F, class_7187.method_41829(0.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("Ass2",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(-15.0F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.1458F, class_7187.method_41829(-6.25F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.2917F, class_7187.method_41829(-2.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.4792F, class_7187.method_41829(-15.0F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("Hed2",
					new class_7179(class_7179.class_7183.field_37887,
							new class_7186[] { new class_7186(0.0F, class_7187.method_41829(7.5F, 0.0F, 0.0F),
									class_7179.class_7181.field_37885),
									new class_7186(0.1458F, class_7187.method_41829(1.25F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.2917F, class_7187.method_41829(12.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885),
									new class_7186(0.4792F, class_7187.method_41829(7.5F, 0.0F, 0.0F),
											class_7179.class_7181.field_37885), }))
			.method_41820("Backpack", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(7.5F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.25F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.4792F, class_7187.method_41829(7.5F, 0.0F, 0.0F),
							class_7179.class_7181.field_37885), }))
			.method_41820("Backpack", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.1239F, -0.0163F),
							class_7179.class_7181.field_37885),
							new class_7186(0.25F, class_7187.method_41823(0.0F, 0.0F, -0.03F),
									class_7179.class_7181.field_37885),
							new class_7186(0.4792F, class_7187.method_41823(0.0F, 0.1239F, -0.0463F),
									class_7179.class_7181.field_37885), }))
			.method_41821();
	
	/**
	 * Length 0 and no method_41817 call. Each track has a single entry at time 0, so the result is
	 * one fixed pose rather than a cycle. These entries use field_37884 where the other three
	 * chains use field_37885; with one entry per track there is nothing between entries to shape.
	 * The front legs mirror each other: "frontleg2" repeats "frontleg" with the second and third
	 * components negated (6.2797 and 24.2478 become -6.2797 and -24.2478), and the back legs
	 * differ only in the sign of their third component, 30 and -30. The root takes the same -90
	 * angle as the first tree chain, but with offset (0, 2.75, -3).
	 */
	public static final class_7184 ANIM_CAPUCHIN_SITTING = class_7184.class_7185.method_41818(0.0F)
			.method_41820("capuchinmonkey", new class_7179(class_7179.class_7183.field_37887,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41829(-90.0F, 0.0F, 0.0F),
							class_7179.class_7181.field_37884), }))
			.method_41820("capuchinmonkey", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 2.75F, -3.0F),
							class_7179.class_7181.field_37884), }))
			.method_41820("Head", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(75.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884), }))
			.method_41820("Head", new class_7179(class_7179.class_7183.field_37886,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41823(0.0F, 0.5266F, -0.8968F),
							class_7179.class_7181.field_37884), }))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41829(43.8502F, 6.2797F, 24.2478F),
							class_7179.class_7181.field_37884), }))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41829(43.8502F, -6.2797F, -24.2478F),
							class_7179.class_7181.field_37884), }))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186[] { new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 30.0F),
							class_7179.class_7181.field_37884), }))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, -30.0F), class_7179.class_7181.field_37884), }))
			.method_41820("tail", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(118.1958F, -3.1622F, -24.8119F), class_7179.class_7181.field_37884), }))
			.method_41820("Tail2", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(-52.5F, -7.5F, 90.0F), class_7179.class_7181.field_37884), }))
			.method_41820("Ass", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884), }))
			.method_41820("Hed2", new class_7179(class_7179.class_7183.field_37887, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41829(15.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884), }))
			.method_41820("Hed2", new class_7179(class_7179.class_7183.field_37886, new class_7186[] {
					new class_7186(0.0F, class_7187.method_41823(0.0F, 0.2F, 0.1F), class_7179.class_7181.field_37884), })).method_41821();

}
