/*
 * Holds four fixed animation definitions for the black bear: a looping walk cycle, a one-frame sit
 * pose, a looping eat cycle and a one-frame stand pose. Each is built once, when the class loads,
 * by a builder chain. The chain takes a length, optionally marks the animation as looping, adds
 * one channel per named part and target, and then builds. Parts are addressed only by the strings
 * "Black_Bear", "Body", "Head", "frontleg", "frontleg2", "backleg", "backleg2" and "tail", so
 * renaming a model part means renaming it here too.
 */
package net.jalmero.ufauna.entity.client.BlackBear;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * In the walk, every channel ends at 1.5 on its start value, so the loop joins without a jump.
 * frontleg and backleg2 swing from 25 to -25 while frontleg2 and backleg do the reverse. The eat
 * cycle, 0.4 long, reuses the sit values for every part except the front legs and holds each
 * channel constant except two: Head's first component goes 80 to 90 and back, and both front legs'
 * first component goes 7.5 to -10 and back. Sit and stand have length 0 and a single keyframe at
 * 0. The walk uses interpolation field_37885 and the other three use field_37884.
 */
public class BlackBearAnimations {

	//Walking Animation
	public static final class_7184 ANIM_BLACK_BEAR_WALK = class_7184.class_7185.method_41818(1.5F).method_41817() //looped
			.method_41820("Body", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(0.0F,	0.0F,5.0F),	class_7179.class_7181.field_37885),
					new class_7186(0.75F, class_7187.method_41829(	0.0F,	0.0F,	-5.0F), class_7179.class_7181.field_37885),
					new class_7186(1.5F, class_7187.method_41829(	0.0F,	0.0F,	5.0F),	class_7179.class_7181.field_37885)))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(	25.0F,	0.0F,	0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.75F, class_7187.method_41829(	-25.0F,	0.0F,	0.0F), class_7179.class_7181.field_37885),
					new class_7186(1.5F, class_7187.method_41829(	25.0F,	0.0F,	0.0F),	class_7179.class_7181.field_37885)))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(	-25.0F,	0.0F,	0.0F), class_7179.class_7181.field_37885),
					new class_7186(0.75F, class_7187.method_41829(	25.0F,	0.0F,	0.0F), class_7179.class_7181.field_37885),
					new class_7186(1.5F, class_7187.method_41829(	-25.0F,	0.0F,	0.0F),	class_7179.class_7181.field_37885)))
			.method_41820("backleg",  new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(	-25.0F,	0.0F,	0.0F),	class_7179.class_7181.field_37885),
					new class_7186(0.75F, class_7187.method_41829(	25.0F,	0.0F,	0.0F),	class_7179.class_7181.field_37885),
					new class_7186(1.5F, class_7187.method_41829(	-25.0F,	0.0F,	0.0F),	class_7179.class_7181.field_37885)))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(	25.0F,	0.0F,	0.0F),	class_7179.class_7181.field_37885),
					new class_7186(0.75F, class_7187.method_41829(	-25.0F,	0.0F,	0.0F),	class_7179.class_7181.field_37885),
					new class_7186(1.5F, class_7187.method_41829(	25.0F,	0.0F,	0.0F),	class_7179.class_7181.field_37885)))
			.method_41820("tail", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(	0.0F,	-10.0F,	0.0F),	class_7179.class_7181.field_37885),
					new class_7186(0.75F, class_7187.method_41829(	0.0F,	10.0F,	0.0F),	class_7179.class_7181.field_37885),
					new class_7186(1.5F, class_7187.method_41829(	0.0F,	-10.0F,	0.0F),	class_7179.class_7181.field_37885))).method_41821();
	//Walking Animation

	//Sit Animation
	public static final class_7184 ANIM_BLACK_BEAR_SIT = class_7184.class_7185.method_41818(0.0F) //static, 1 frame
			.method_41820("Black_Bear", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-80.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Black_Bear", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, 7.8F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Body", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-12.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Body", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, -1.1585F, 0.8112F), class_7179.class_7181.field_37884)))
			.method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(80.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Head", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, 0.9265F, -2.3752F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(51.7891F, -13.8345F, 5.8546F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(-1.0F, -0.1736F, 0.9848F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(54.3531F, 14.0761F, -5.2362F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(1.0F, -0.1736F, 0.9848F), class_7179.class_7181.field_37884)))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-9.0795F, 4.2085F, 24.6657F), class_7179.class_7181.field_37884)))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(-1.0F, -3.4468F, 0.3922F), class_7179.class_7181.field_37884)))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-9.0795F, -4.2085F, -24.6657F), class_7179.class_7181.field_37884)))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(1.0F, -3.4468F, 0.3922F), class_7179.class_7181.field_37884))).method_41821();
	//Sit Animation

	//Eat Animation
	public static final class_7184 ANIM_BLACK_BEAR_EAT = class_7184.class_7185.method_41818(0.4F).method_41817() //repeat
			.method_41820("Black_Bear", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-80.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41829(-80.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41829(-80.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Black_Bear", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, 7.8F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41823(0.0F, 7.8F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41823(0.0F, 7.8F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Body", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-12.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41829(-12.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41829(-12.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Body", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, -1.1585F, 0.8112F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41823(0.0F, -1.1585F, 0.8112F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41823(0.0F, -1.1585F, 0.8112F), class_7179.class_7181.field_37884)))
			.method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(80.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41829(90.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41829(80.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Head", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, 0.9265F, -2.3752F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41823(0.0F, 0.9265F, -2.3752F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41823(0.0F, 0.9265F, -2.3752F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(7.5F, -12.0F, -20.0F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41829(-10.0F, -12.0F, -20.0F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41829(7.5F, -12.0F, -20.0F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(-1.5F, 1.796F, 1.3321F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41823(-1.5F, 1.796F, 1.3321F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41823(-1.5F, 1.796F, 1.3321F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(7.5F, 12.0F, 20.0F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41829(-10.0F, 12.0F, 20.0F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41829(7.5F, 12.0F, 20.0F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(1.5F, 1.796F, 1.3321F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41823(1.5F, 1.796F, 1.3321F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41823(1.5F, 1.796F, 1.3321F), class_7179.class_7181.field_37884)))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-9.0795F, 4.2085F, 24.6657F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41829(-9.0795F, 4.2085F, 24.6657F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41829(-9.0795F, 4.2085F, 24.6657F), class_7179.class_7181.field_37884)))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(-1.0F, -3.4468F, 0.3922F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41823(-1.0F, -3.4468F, 0.3922F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41823(-1.0F, -3.4468F, 0.3922F), class_7179.class_7181.field_37884)))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-9.0795F, -4.2085F, -24.6657F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41829(-9.0795F, -4.2085F, -24.6657F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41829(-9.0795F, -4.2085F, -24.6657F), class_7179.class_7181.field_37884)))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(1.0F, -3.4468F, 0.3922F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41823(1.0F, -3.4468F, 0.3922F), class_7179.class_7181.field_37884),
					new class_7186(0.4F, class_7187.method_41823(1.0F, -3.4468F, 0.3922F), class_7179.class_7181.field_37884))).method_41821();
	//Eat Animation

	//Stand Animation
	public static final class_7184 ANIM_BLACK_BEAR_STAND = class_7184.class_7185.method_41818(0.0F) //static, 1 frame
			.method_41820("Black_Bear", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(-90.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Black_Bear", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, 14.5F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Body", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Body", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, -3.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Head", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(90.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("Head", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, -4.0F, -3.0F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(67.4417F, -15.09F, 2.0541F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(-1.0F, -3.0F, 1.5F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(67.4417F, 15.09F, -2.0541F), class_7179.class_7181.field_37884)))
			.method_41820("frontleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(1.0F, -3.5F, 1.5F), class_7179.class_7181.field_37884)))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(90.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("backleg", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, -1.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(90.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("backleg2", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, -1.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("tail",  new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(67.5F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("tail", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, 0.1307F, -1.4943F), class_7179.class_7181.field_37884))).method_41821();
}
